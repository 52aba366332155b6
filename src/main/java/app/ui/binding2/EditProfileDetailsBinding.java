/*
 * Binds the personal details section of a profile editing form. It finds six form item inputs
 * (bio, city, country, first name, last name and phone) under a root held as a plain View. bind
 * searches for them in the order listed. The first missing one stops the search and is reported by
 * resource name in a NullPointerException. The root is never cast, so getRoot returns a View and
 * the root element may be of any type that contains the six inputs.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cilabs.conf.ces.R;
import com.sylebex.view.FormItemView;

public final class EditProfileDetailsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FormItemView bioInput;

  @NonNull
  public final FormItemView cityInput;

  @NonNull
  public final FormItemView countryInput;

  @NonNull
  public final FormItemView firstNameInput;

  @NonNull
  public final FormItemView lastNameInput;

  @NonNull
  public final FormItemView phoneInput;

  private EditProfileDetailsBinding(@NonNull View rootView, @NonNull FormItemView bioInput,
      @NonNull FormItemView cityInput, @NonNull FormItemView countryInput,
      @NonNull FormItemView firstNameInput, @NonNull FormItemView lastNameInput,
      @NonNull FormItemView phoneInput) {
    this.rootView = rootView;
    this.bioInput = bioInput;
    this.cityInput = cityInput;
    this.countryInput = countryInput;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.phoneInput = phoneInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EditProfileDetailsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      // The order of these checks decides which ID is reported when several inputs are absent:
      // with both city and phone missing, id holds the city ID and the phone lookup never runs.
      FormItemView bioInput = ViewBindings.findChildViewById(rootView, R.id.editProfileBioInput);
      if (bioInput == null) {
        id = R.id.editProfileBioInput;
        break missingId;
      }

      FormItemView cityInput = ViewBindings.findChildViewById(rootView, R.id.editProfileCityInput);
      if (cityInput == null) {
        id = R.id.editProfileCityInput;
        break missingId;
      }

      FormItemView countryInput = ViewBindings.findChildViewById(rootView, R.id.editProfileCountryInput);
      if (countryInput == null) {
        id = R.id.editProfileCountryInput;
        break missingId;
      }

      FormItemView firstNameInput = ViewBindings.findChildViewById(rootView, R.id.editProfileFirstNameInput);
      if (firstNameInput == null) {
        id = R.id.editProfileFirstNameInput;
        break missingId;
      }

      FormItemView lastNameInput = ViewBindings.findChildViewById(rootView, R.id.editProfileLastNameInput);
      if (lastNameInput == null) {
        id = R.id.editProfileLastNameInput;
        break missingId;
      }

      // The phoneInput field reads from editProfilePhoneNumberInput, so searching the layout for
      // the field name will not find this entry.
      FormItemView phoneInput = ViewBindings.findChildViewById(rootView, R.id.editProfilePhoneNumberInput);
      if (phoneInput == null) {
        id = R.id.editProfilePhoneNumberInput;
        break missingId;
      }

      // All six views are non-null at this point, and the binding holds the same view objects the
      // layout displays, so changes made through these fields appear on screen.
      return new EditProfileDetailsBinding(rootView, bioInput, cityInput, countryInput,
          firstNameInput, lastNameInput, phoneInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the work section of a profile editing form: company, industry and job form item inputs
 * found under a root kept as a plain View. bind checks the three in that order and throws a
 * NullPointerException naming the first missing resource. The binding is built only when all three
 * exist.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cilabs.conf.ces.R;
import com.sylebex.view.FormItemView;

public final class EditProfileWorkBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FormItemView companyInput;

  @NonNull
  public final FormItemView industryInput;

  @NonNull
  public final FormItemView jobInput;

  private EditProfileWorkBinding(@NonNull View rootView, @NonNull FormItemView companyInput,
      @NonNull FormItemView industryInput, @NonNull FormItemView jobInput) {
    this.rootView = rootView;
    this.companyInput = companyInput;
    this.industryInput = industryInput;
    this.jobInput = jobInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EditProfileWorkBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      // If company and job were both absent, only the company ID would be reported, since the
      // break skips the later lookups.
      FormItemView companyInput = ViewBindings.findChildViewById(rootView, R.id.editProfileCompanyInput);
      if (companyInput == null) {
        id = R.id.editProfileCompanyInput;
        break missingId;
      }

      FormItemView industryInput = ViewBindings.findChildViewById(rootView, R.id.editProfileIndustryInput);
      if (industryInput == null) {
        id = R.id.editProfileIndustryInput;
        break missingId;
      }

      FormItemView jobInput = ViewBindings.findChildViewById(rootView, R.id.editProfileJobInput);
      if (jobInput == null) {
        id = R.id.editProfileJobInput;
        break missingId;
      }

      // The root is not cast, so unlike the bindings with a typed root, this call cannot fail with
      // ClassCastException because of the root's type.
      return new EditProfileWorkBinding(rootView, companyInput, industryInput, jobInput);
    }
    // getResourceName turns the int ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

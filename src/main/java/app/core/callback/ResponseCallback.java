/*
 * Receives a Retrofit call's outcome: either the response or the failure's Throwable.
 */
package app.core.callback;

import retrofit2.Call;
import retrofit2.Response;

public interface ResponseCallback<T> {
    void onResponse(Call<T> call, Response<T> response);
    void onFailure(Call<T> call, Throwable t);
}

package com.prilano.services;

import com.prilano.services.model.Answer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Hands on the body of an OK answer whose result is true; any other answer, or none, shows nothing. */
public interface OnAnswer<T extends Answer<?>> extends Callback<T> {

    void onResult(T body);

    @Override
    default void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful() && response.body().isResult()) {
            onResult(response.body());
        }
    }

    @Override
    default void onFailure(Call<T> call, Throwable t) {
    }
}

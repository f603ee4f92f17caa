// Stand-in for the ad SDK's mediation API, which calls the HTML adapter com.google.a.a.c.d.
package com.google.a.a.c;

import android.os.CountDownTimer;

/**
 * A short countdown after the page loads, at whose end the adapter reports the ad.
 */
public final class a extends CountDownTimer {
    private final d a;

    public a(d adapter, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.a = adapter;
    }

    public void a() {
        start();
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        a.f();
    }
}

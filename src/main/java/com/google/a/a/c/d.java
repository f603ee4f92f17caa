package com.google.a.a.c;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.google.a.a.a_2;
import com.google.a.a.b_2;
import com.google.a.a.h;
import com.google.a.a.k;
import com.google.android.gms.internal.ct;

/**
 * Shows HTML in a WebView inside a FrameLayout and tells the listener the outcome at most once per
 * load; d records whether an outcome was sent or a() was called.
 */
public final class d
  implements com.google.a.a.d
{
  private FrameLayout b_3;
  private com.google.a.a.e c;
  private int f;
  private int e;
  private WebView a;
  private boolean d;

  @Override
  public void a()
  {
    // Setting the flag turns f() and l() into no-ops, so the listener gets no callback after this.
    this.d = true;
  }

  public void a(com.google.a.a.e listener, Activity activity, e parameters, com.google.a.d adSize, b_2 mediationParams, a_2 passback)
  {
    this.c = listener;
    // An explicit size in the parameters wins over the ad size; e is the height and f the width,
    // as the LayoutParams below use them.
    this.e = (parameters.d != null ? parameters.d.intValue() : adSize.b(activity));
    this.f = (parameters.c != null ? parameters.c.intValue() : adSize.a(activity));
    // Cleared for each load, so the first of f() or l() reaches the listener and the other is
    // dropped.
    this.d = false;
    this.a = new WebView(activity);
    this.a.getSettings().setJavaScriptEnabled(true);
    this.a.setWebViewClient(new c(this, parameters.b));
    this.a.setBackgroundColor(0);
    this.b_3 = new FrameLayout(activity);
    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(this.f, this.e, Gravity.CENTER);
    this.b_3.addView(this.a, layoutParams);
    this.a.loadDataWithBaseURL(null, parameters.a, "text/html", "utf-8", null);
  }

  @Override
  public void a(com.google.a.a.e listener, Activity activity, h parameters, com.google.a.d adSize, b_2 mediationParams, k adContent)
  {
    // The casts throw ClassCastException unless the caller passes the types that c() and b()
    // return.
    a(listener, activity, (e)parameters, adSize, mediationParams, (a_2)adContent);
  }

  @Override
  public Class b()
  {
    return a_2.class;
  }

  @Override
  public Class c()
  {
    return e.class;
  }

  @Override
  public View d()
  {
    return this.b_3;
  }

  public void e() {
    new a(this, 200L, 100L).a();
  }

  public void f()
  {
    if (this.d) return;
    this.d = true;
    this.c.onReceivedAd(this);
  }

  public int g()
  {
    return this.f;
  }

  public int h()
  {
    return this.e;
  }

  public WebView i()
  {
    return this.a;
  }

  public boolean j()
  {
    return this.d;
  }

  public void k()
  {
    ct.r("Passback received");
    l();
  }

  public void l()
  {
    if (this.d) return;
    this.d = true;
    this.c.onFailedToReceiveAd(this, com.google.a.b.NO_FILL);
  }
}

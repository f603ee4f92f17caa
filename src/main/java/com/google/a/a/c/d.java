/*
 * Builds an HTML view for the listener: the load method sizes a JavaScript-enabled, transparent
 * WebView, centres it in a FrameLayout and loads parameters.a into it. d() hands that frame out.
 * The outcome comes later through f() for success or k()/l() for no fill. Each load clears done,
 * and the first of f(), l() or a() sets it, so later calls leave the listener untouched.
 */
package com.google.a.a.c;

import android.app.Activity;
import android.graphics.Color;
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
 * load; done records whether an outcome was sent or a() was called.
 */
public final class d
  implements com.google.a.a.d
{
  private FrameLayout frame;
  private com.google.a.a.e listener;
  private int width;
  private int height;
  private WebView webView;
  private boolean done;

  @Override
  public void a()
  {
    // Once set, f() and l() return early until the next load clears the flag again.
    this.done = true;
  }

  public void a(com.google.a.a.e listener, Activity activity, e parameters, com.google.a.d adSize, b_2 mediationParams, a_2 passback)
  {
    this.listener = listener;
    // An explicit size in the parameters wins over the ad size.
    this.height = (parameters.d != null ? parameters.d.intValue() : adSize.b(activity));
    this.width = (parameters.c != null ? parameters.c.intValue() : adSize.a(activity));
    // Cleared per load so that a reused instance can report a new outcome.
    this.done = false;
    this.webView = new WebView(activity);
    this.webView.getSettings().setJavaScriptEnabled(true);
    this.webView.setWebViewClient(new c(this, parameters.b));
    this.webView.setBackgroundColor(Color.TRANSPARENT);
    this.frame = new FrameLayout(activity);
    // The WebView keeps the computed size and sits centred when the frame is laid out larger than
    // it.
    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(this.width, this.height, Gravity.CENTER);
    this.frame.addView(this.webView, layoutParams);
    // A null base URL and null history URL, with the HTML string decoded as UTF-8.
    this.webView.loadDataWithBaseURL(null, parameters.a, "text/html", "utf-8", null);
  }

  @Override
  public void a(com.google.a.a.e listener, Activity activity, h parameters, com.google.a.d adSize, b_2 mediationParams, k adContent)
  {
    // The casts throw ClassCastException unless the caller passes the types that c() and b()
    // report.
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
    // Null until a load method has run.
    return this.frame;
  }

  public void e() {
    new a(this, 200L, 100L).a();
  }

  public void f()
  {
    if (this.done) return;
    this.done = true;
    // Called only on the first outcome, so the listener gets at most one success or failure.
    this.listener.onReceivedAd(this);
  }

  public int g()
  {
    return this.width;
  }

  public int h()
  {
    return this.height;
  }

  public WebView i()
  {
    return this.webView;
  }

  public boolean j()
  {
    return this.done;
  }

  public void k()
  {
    ct.r("Passback received");
    // Goes through l(), so a passback counts as a no-fill failure and obeys the same done guard.
    l();
  }

  public void l()
  {
    if (this.done) return;
    this.done = true;
    this.listener.onFailedToReceiveAd(this, com.google.a.b.NO_FILL);
  }
}

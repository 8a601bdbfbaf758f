/*
 * Extends d_2 and redeclares its chained option setters so that each result is cast to
 * ZalnoniaRequestOptions; the cast throws ClassCastException if the superclass returns another
 * type. Most overrides forward unchanged. D forwards to E with true, clone goes through d_5, and o
 * sets a field directly.
 */
package com.zalnonia.embibeglide.core;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.a_2;

import image.request.d_2;

import v6.f_2;

public final class ZalnoniaRequestOptions extends d_2 {
 @Override
 public a_2 A(boolean enabled) {
    return (ZalnoniaRequestOptions)super.A(enabled);
 }

 @Override
 public a_2 D(f_2 transformation) {
    // Calls E with the flag true instead of the superclass D, the same way the request builder's D
    // does.
    return (ZalnoniaRequestOptions)super.E(transformation, true);
 }

 @Override
 public a_2 F(boolean enabled) {
    return (ZalnoniaRequestOptions)super.F(enabled);
 }

 /**
  * Works like a, but is declared to return ZalnoniaRequestOptions so callers need no cast; both
  * forward to super.a.
  */
 public com.zalnonia.embibeglide.core.ZalnoniaRequestOptions applyOptions(a_2<?> options) {
    return (ZalnoniaRequestOptions) super.a(options);
 }

 @Override
 public a_2 a(a_2 options) {
    return (ZalnoniaRequestOptions) super.a(options);
 }

 @Override
 public a_2 b() {
    return (ZalnoniaRequestOptions)super.b();
 }

 @Override
 public Object clone() throws CloneNotSupportedException {
    // Delegates to d_5 rather than Object.clone, so the copy comes from the superclass d_5 and is
    // cast there; the declared CloneNotSupportedException cannot come from this path, since d_5
    // declares no checked exception.
    return this.d_5();
 }

 @Override
 public a_2 d_5() {
    return (ZalnoniaRequestOptions)super.d_5();
 }

 @Override
 public a_2 e(Class resourceClass) {
    return (ZalnoniaRequestOptions)super.e(resourceClass);
 }

 @Override
 public a_2 f(x6.d_2 cacheStrategy) {
    return (ZalnoniaRequestOptions)super.f(cacheStrategy);
 }

 @Override
 public a_2 h() {
    return (ZalnoniaRequestOptions)super.h();
 }

 @Override
 public a_2 i(DownsampleStrategy strategy) {
    return (ZalnoniaRequestOptions)super.i(strategy);
 }

 @Override
 public a_2 j(int resourceId) {
    return (ZalnoniaRequestOptions)super.j(resourceId);
 }

 @Override
 public a_2 l(DecodeFormat format) {
    return (ZalnoniaRequestOptions)super.l(format);
 }

 @Override
 public a_2 o() {
    // Sets the inherited F field and returns this instance without calling the superclass o.
    F = true;
    return this;
 }

 @Override
 public a_2 p() {
    return (ZalnoniaRequestOptions)super.p();
 }

 @Override
 public a_2 q() {
    return (ZalnoniaRequestOptions)super.q();
 }

 @Override
 public a_2 r() {
    return (ZalnoniaRequestOptions)super.r();
 }

 @Override
 public a_2 t(int width, int height) {
    return (ZalnoniaRequestOptions)super.t(width, height);
 }

 @Override
 public a_2 u(int resourceId) {
    return (ZalnoniaRequestOptions)super.u(resourceId);
 }

 @Override
 public a_2 v(Drawable drawable) {

    return (ZalnoniaRequestOptions)super.v(drawable);
 }

 @Override
 public a_2 w(Priority priority) {
    return (ZalnoniaRequestOptions)super.w(priority);
 }

 @Override
 public a_2 y(v6.c_2 option, Object value) {
    return (ZalnoniaRequestOptions)super.y(option, value);
 }

 @Override
 public a_2 z(v6.b_2 key) {
    return (ZalnoniaRequestOptions)super.z(key);
 }

}

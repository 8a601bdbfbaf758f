/*
 * Extends the h_2 request builder and redeclares its chained setters so that each result is cast
 * to ZalnoniaRequestBuilder; a result of another type throws ClassCastException at the cast. Most
 * overrides pass their arguments straight to the superclass. The others go through sibling
 * methods: model loading goes through S, a goes through H_2, and d_5 goes through clone. k, o and
 * D set fields or call different superclass methods directly.
 */
package com.zalnonia.embibeglide.core;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.c_2;
import com.bumptech.glide.h_2;
import com.bumptech.glide.i_2;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.a_2;

import v6.f_2;

import x6.d_2;

public class ZalnoniaRequestBuilder<TranscodeType> extends h_2 {
 public ZalnoniaRequestBuilder(c_2 glide, i_2 requestManager, Class transcodeClass, Context context) {
      super(glide, requestManager, transcodeClass, context);
   }

   @Override
   public a_2 A(boolean enabled) {
      return (ZalnoniaRequestBuilder)super.A(enabled);
   }

   @Override
   public a_2 D(f_2 transformation) {
      // Forwards to E with the flag set to true rather than to the superclass D.
      return (ZalnoniaRequestBuilder)super.E(transformation, true);
   }

   @Override
   public a_2 F(boolean enabled) {
      return (ZalnoniaRequestBuilder)super.F(enabled);
   }

   @Override
   public h_2 G(n7.c_2 listener) {
      return (ZalnoniaRequestBuilder)super.G(listener);
   }

   @Override
   public h_2 H_2(a_2 options) {
      return (ZalnoniaRequestBuilder)super.H_2(options);
   }

   @Override
   public h_2 N(n7.c_2 listener) {
      return (ZalnoniaRequestBuilder) super.N(listener);
   }

 @Override
 public h_2 O(Drawable drawable) {
    // Loads the drawable through S, then calls H_2 on the builder S returns, passing options built
    // by n7.d_2.G from d_2.b.
    return (ZalnoniaRequestBuilder) this.S(drawable).H_2(n7.d_2.G(d_2.b));
 }

 @Override
 public h_2 P(Integer resourceId) {
    return (ZalnoniaRequestBuilder) super.P(resourceId);
 }

 @Override
 public h_2 Q(Object model) {
    // Object and String models both go through S instead of the superclass Q and R.
    return (ZalnoniaRequestBuilder) this.S(model);
 }

 @Override
 public h_2 R(String model) {
    return (ZalnoniaRequestBuilder)this.S(model);
 }

   @Override
   public ZalnoniaRequestBuilder<TranscodeType> clone() {
      return (ZalnoniaRequestBuilder) super.clone();
   }

   @Override
   public a_2 a(a_2 options) {
      // Delegates to this class's H_2, so the result goes through its cast.
      return this.H_2(options);
   }

   @Override
   public a_2 c() {
      return (ZalnoniaRequestBuilder) super.c();
   }

   @Override
   public a_2 d_5() {
      // Returns clone(), which casts super.clone().
      return this.clone();
   }

   @Override
   public a_2 e(Class resourceClass) {
      return (ZalnoniaRequestBuilder) super.e(resourceClass);
   }

   @Override
   public a_2 f(d_2 cacheStrategy) {
      return (ZalnoniaRequestBuilder) super.f(cacheStrategy);
   }

   @Override
   public a_2 g() {
      return (ZalnoniaRequestBuilder) super.g();
   }

   @Override
   public a_2 h() {
      return (ZalnoniaRequestBuilder) super.h();
   }

   @Override
   public a_2 i(DownsampleStrategy strategy) {
      return (ZalnoniaRequestBuilder) super.i(strategy);
   }

   @Override
   public a_2 j(int resourceId) {
      return (ZalnoniaRequestBuilder) super.j(resourceId);
   }

   @Override
   public a_2 k() {
     // Calls B with DownsampleStrategy.a and a new e7.i_2, then sets K on the returned options
     // before the cast; the cast fails if B returned another type.
     a_2 options = this.B(DownsampleStrategy.a, new e7.i_2());

     options.K = true;
     return  (ZalnoniaRequestBuilder) options;
   }

   @Override
   public a_2 o() {
      // Sets the inherited F field and returns this builder itself, without calling the superclass
      // o.
      F = true;
      return this;
   }

   @Override
   public a_2 p() {
      return (ZalnoniaRequestBuilder) super.p();
   }

   @Override
   public a_2 q() {
      return (ZalnoniaRequestBuilder) super.q();
   }

   @Override
   public a_2 r() {
      return (ZalnoniaRequestBuilder) super.r();
   }

   @Override
   public a_2 t(int width, int height) {
      return (ZalnoniaRequestBuilder) super.t(width, height);
   }

   @Override
   public a_2 u(int resourceId) {
      return (ZalnoniaRequestBuilder) super.u(resourceId);
   }

   @Override
   public a_2 v(Drawable drawable) {
      return (ZalnoniaRequestBuilder) super.v(drawable);
   }

   @Override
   public a_2 w(Priority priority) {
      return (ZalnoniaRequestBuilder) super.w(priority);
   }

   @Override
   public a_2 y(v6.c_2 option, Object value) {
      return (ZalnoniaRequestBuilder) super.y(option, value);
   }

   @Override
   public a_2 z(v6.b_2 key) {
      return (ZalnoniaRequestBuilder) super.z(key);
   }
}

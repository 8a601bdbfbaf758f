/*
 * Gson-mapped reply that carries a success flag and a message, read and written through plain
 * accessors.
 */
package com.zalnonia.jioembibe.videoplayer.domain;

import com.google.gson.annotations.SerializedName;

public final class CommonResponse {
   @SerializedName("success")
   private boolean success;
   @SerializedName("message")
   private String message;

   public final String getMessage() {
      return this.message;
   }

   public final boolean getSuccess() {
      return this.success;
   }

   public final void setMessage(String message) {
      this.message = message;
   }

   public final void setSuccess(boolean success) {
      this.success = success;
   }

   /**
    * Sets both fields directly; Gson fills the same fields from the JSON keys named in the
    * annotations.
    */
   public CommonResponse(boolean success, String message) {
      this.success = success;
      this.message = message;
   }
}

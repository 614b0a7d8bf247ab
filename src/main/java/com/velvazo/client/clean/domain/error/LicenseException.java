/*
 * The only exception shown that reports itself retryable: isRetryable() returns a final field
 * fixed at true, and getMessage() returns the constructor's message.
 */
package com.velvazo.client.clean.domain.error;

public final class LicenseException extends InternalException {
   public final boolean retryable = true;
   public final String message;

   @Override
   public boolean isRetryable() {
      return this.retryable;
   }

   public LicenseException(String message) {
      this.message = message;
   }

   @Override
   public String getMessage() {
      return this.message;
   }
}

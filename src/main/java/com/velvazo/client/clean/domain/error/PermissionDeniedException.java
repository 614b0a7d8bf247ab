/*
 * Carries a caller-supplied message, kept in a final field and returned by getMessage(), and
 * always reports itself non-retryable.
 */
package com.velvazo.client.clean.domain.error;

public final class PermissionDeniedException extends InternalException {
   public final String message;

   @Override
   public boolean isRetryable() {
      return false;
   }

   public PermissionDeniedException(String message) {
      super();
      this.message = message;
   }

   @Override
   public String getMessage() {
      return this.message;
   }
}

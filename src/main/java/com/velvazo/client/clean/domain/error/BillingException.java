/*
 * InternalException that never asks for a retry and overrides getMessage() to return null.
 */
package com.velvazo.client.clean.domain.error;

public final class BillingException extends InternalException {
   @Override
   public boolean isRetryable() {
      return false;
   }

   @Override
   public String getMessage() {
      return null;
   }
}

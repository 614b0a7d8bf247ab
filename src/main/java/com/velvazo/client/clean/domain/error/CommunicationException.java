/*
 * Non-retryable exception whose message is not passed to the Exception constructor; it is stored
 * in a public field and returned by getMessage().
 */
package com.velvazo.client.clean.domain.error;

public final class CommunicationException extends InternalException {
   public final String message;

   @Override
   public boolean isRetryable() {
      return false;
   }

   public CommunicationException(String message) {
      this.message = message;
   }

   @Override
   public String getMessage() {
      return this.message;
   }
}

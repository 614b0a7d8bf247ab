/*
 * Checked-exception base that adds isRetryable(), which answers false unless a subclass overrides
 * it.
 */
package com.velvazo.client.clean.domain.error;

public abstract class InternalException extends Exception {
   public boolean isRetryable() {
      return false;
   }
}

/*
 * Static entry point that asks an MvpProcessor for the presenters of a delegated view under a
 * delegate tag and returns that list unchanged.
 */
package com.arellomobile.mvp;

import java.util.List;

public final class MvpProcessorExtensionsKt {
   public static final <T extends MvpView> List<MvpPresenter<? super T>> bypassGetMvpPresenters(MvpProcessor $this$bypassGetMvpPresenters, T delegated, String delegateTag) {
      List mvpPresenters = $this$bypassGetMvpPresenters.getMvpPresenters(delegated, delegateTag);
      return mvpPresenters;
   }
}

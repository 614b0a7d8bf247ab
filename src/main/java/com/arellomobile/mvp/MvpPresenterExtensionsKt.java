/*
 * Exposes a presenter's presenter type and tag through two static accessors that call
 * getPresenterType() and getTag() and return the results unchanged.
 */
package com.arellomobile.mvp;

import com.arellomobile.mvp.presenter.PresenterType;

public final class MvpPresenterExtensionsKt {
   public static final <V extends MvpView> PresenterType getBypassPresenterType(MvpPresenter<V> $this$bypassPresenterType) {
      PresenterType presenterType = $this$bypassPresenterType.getPresenterType();
      return presenterType;
   }

   public static final <V extends MvpView> String getBypassTag(MvpPresenter<V> $this$bypassTag) {
      String tag = $this$bypassTag.getTag();
      return tag;
   }
}

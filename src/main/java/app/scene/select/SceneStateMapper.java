/*
 * Turns each pair from the scene-data stream, made of purchase info and the active SceneTheme,
 * into a SceneVo and passes it to the view's showContent. It chooses the select button's enabled
 * state and text, the buy button text and the displayed price. These come from the purchase info,
 * the active scene and the presenter's fromPager flag.
 */
package app.scene.select;

import app.scene.SceneTheme;
import app.scene.model.Accessibility;
import app.scene.model.PurchaseSceneInfo;
import app.scene.model.PurchasedStatus;
import app.scene.model.SceneInfo;

import com.velvazo.livewallpapers.road.R;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class SceneStateMapper extends Lambda<Unit> implements Function1<Pair<? extends PurchaseSceneInfo, ? extends SceneTheme>, Unit> {
   public final SceneDataSubscriber outer;

   @Override
   public Unit invoke(Pair<? extends PurchaseSceneInfo, ? extends SceneTheme> pair) {
      PurchaseSceneInfo purchaseSceneInfo = pair.getFirst();
      SceneTheme activeSceneId = pair.getSecond();
      SceneView viewState = this.outer.presenter.getViewState();
      ScenePresenter presenter = this.outer.presenter;

      boolean fromPager = presenter.fromPager;
      // format the object purchaseSceneInfo to be sceneVo
      Pair selectButton;
      // The cases are checked in order. A PROHIBITED scene shows the pro-only text, disabled, even
      // if it is the active scene. Otherwise the active scene shows selected, disabled, and any
      // other scene gets an enabled select button.
      if (purchaseSceneInfo.accessibility == Accessibility.PROHIBITED) {
         selectButton = new Pair(false, R.string.pro_only_button);
      } else if (activeSceneId == purchaseSceneInfo.sceneInfo.sceneId) {
         selectButton = new Pair(false, R.string.selected_button);
      } else {
         selectButton = new Pair(true, R.string.select_button);
      }

      boolean selectEnabled = (Boolean)selectButton.getFirst();
      int selectTextRes = (Integer)selectButton.getSecond();
      int buyButtonTextRes = fromPager ? R.string.pro : R.string.get_pro_version;
      String price = purchaseSceneInfo.price;
      // The price is only shown for scenes that are not bought yet
      if (!(purchaseSceneInfo.purchasedStatus == PurchasedStatus.NOT_BOUGHT && !StringsKt.isBlank(price))) {
         // For example, a NOT_BOUGHT scene priced "1.99" keeps its price, while a bought scene or
         // a blank price becomes null here.
         price = null;
      }

      // showContent always receives a non-null string, and an empty string means no price is
      // shown.
      String priceText = price;
      if (price == null) {
         priceText = "";
      }

      SceneInfo sceneInfo = purchaseSceneInfo.sceneInfo;
      // The pro flag is true only for FULL accessibility. Two later arguments both carry the same
      // NOT_BOUGHT test, and the second argument is always null.
      viewState.showContent(
              new SceneVo(
                      sceneInfo.sceneId, null,
                     sceneInfo.title,
                     purchaseSceneInfo.accessibility == Accessibility.FULL,
                     selectEnabled, selectTextRes,
                     purchaseSceneInfo.purchasedStatus == PurchasedStatus.NOT_BOUGHT,
                     buyButtonTextRes,
                     purchaseSceneInfo.purchasedStatus == PurchasedStatus.NOT_BOUGHT,
                     priceText));
      return Unit.INSTANCE;
   }

   public SceneStateMapper(SceneDataSubscriber outer) {
      super(1);
      this.outer = outer;
   }
}

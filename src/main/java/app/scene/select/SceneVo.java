/*
 * Immutable snapshot of one scene for the selection screen: its SceneTheme, int name and button
 * text values, flags for which buttons show or are enabled, and a price string. It reaches the
 * screen through SceneView.showContent. equals and hashCode cover all ten fields, with null-safe
 * comparison for the object fields.
 */
package app.scene.select;

public final class SceneVo
{
  public final app.scene.SceneTheme sceneId;
  /**
   * Null on every instance because the constructor never stores its argument, so equals always
   * matches on this field and hashCode adds 0 for it.
   */
  public final String marketSku;
  public final int name;
  public final boolean isPro;
  public final boolean selectButtonEnabled;
  public final int selectButtonText;
  public final boolean buyButtonVisible;
  public final int buyButtonText;
  public final boolean infoButtonVisible;
  public final String price;

  /**
   * sceneId and price are checked and rejected when null; the other object argument, marketSku, is
   * not checked.
   */
  public SceneVo(app.scene.SceneTheme sceneId, String marketSku, int name, boolean isPro, boolean selectButtonEnabled, int selectButtonText, boolean buyButtonVisible, int buyButtonText, boolean infoButtonVisible, String price) {

    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sceneId, "sceneId");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(price, "price");
    this.sceneId = sceneId;
    // the passed marketSku is not kept
    this.marketSku = null;
    this.name = name;
    this.isPro = isPro;
    this.selectButtonEnabled = selectButtonEnabled;
    this.selectButtonText = selectButtonText;
    this.buyButtonVisible = buyButtonVisible;
    this.buyButtonText = buyButtonText;
    this.infoButtonVisible = infoButtonVisible;
    this.price = price;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof SceneVo)) return false;
    SceneVo otherObject = (SceneVo)other;

    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.sceneId, otherObject.sceneId)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.marketSku, otherObject.marketSku)) {
      return false;
    }
    if (this.name != otherObject.name) {
      return false;
    }
    if (this.isPro != otherObject.isPro) {
      return false;
    }
    if (this.selectButtonEnabled != otherObject.selectButtonEnabled) {
      return false;
    }
    if (this.selectButtonText != otherObject.selectButtonText) {
      return false;
    }
    if (this.buyButtonVisible != otherObject.buyButtonVisible) {
      return false;
    }
    if (this.buyButtonText != otherObject.buyButtonText) {
      return false;
    }
    if (this.infoButtonVisible != otherObject.infoButtonVisible) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.price, otherObject.price)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode()
  {
    // Booleans add 1 or 0. As a worked number, two instances differing only in isPro have hashes
    // that differ by 31^6 = 887503681, since six fields are folded in after it.
    int result = sceneId != null ? sceneId.hashCode() : 0;
    result = 31 * result + (marketSku != null ? marketSku.hashCode() : 0);
    result = 31 * result + name;
    result = 31 * result + (isPro ? 1 : 0);
    result = 31 * result + (selectButtonEnabled ? 1 : 0);
    result = 31 * result + selectButtonText;
    result = 31 * result + (buyButtonVisible ? 1 : 0);
    result = 31 * result + buyButtonText;
    result = 31 * result + (infoButtonVisible ? 1 : 0);
    result = 31 * result + (price != null ? price.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists all ten fields in declaration order; marketSku always prints as null.
    return "SceneVo(sceneId=" + this.sceneId + ", marketSku=" + this.marketSku + ", name=" + this.name + ", isPro=" + this.isPro + ", selectButtonEnabled=" + this.selectButtonEnabled + ", selectButtonText=" + this.selectButtonText + ", buyButtonVisible=" + this.buyButtonVisible + ", buyButtonText=" + this.buyButtonText + ", infoButtonVisible=" + this.infoButtonVisible + ", price=" + this.price + ")";
  }
}

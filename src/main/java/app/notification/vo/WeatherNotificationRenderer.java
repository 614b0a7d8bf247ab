/*
 * Supplies what BaseNotificationFactory needs for an ongoing weather notification: a builder on
 * its own channel that opens DetailActivity on tap, a custom RemoteViews layout whose menu button
 * sends a config broadcast, the small icon taken from the view object, and the step that fills the
 * layout from a MainNotificationVo. Filling sets the weather image, three texts and the background
 * and font colours, then tints the menu icon with the font colour and turns it into a bitmap so
 * RemoteViews can show the tinted copy.
 */
package app.notification.vo;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.RemoteViews;

import com.velvazo.livewallpapers.clean.presentation.feature.detail.DetailActivity;
import com.velvazo.livewallpapers.road.R;
import com.velvazo.livewallpapers.worker.AppBroadcastsReceiver;

import app.detail.CollectionUtils;
import app.format.WeatherIconResolver;
import app.notification.BaseNotificationFactory;
import weather.model.WeatherIcon;
import kotlin.jvm.internal.Intrinsics;

public final class WeatherNotificationRenderer extends BaseNotificationFactory {
    /**
     * Blank texts and an empty icon, using the same fallback colours as NotificationViewMapper and
     * the app logo as the small icon.
     */
    public static final MainNotificationVo DEFAULT_VIEW_OBJECT = new MainNotificationVo(WeatherIcon.EMPTY, "", "", "", -1, -14606047, R.drawable.ic_logo_small);
    /**
     * Both the builder and getChannelId use this one id, so every place that reads the channel
     * gets the same value.
     */
    public final String channelId = "WeatherNotification";
    public final WeatherIconResolver imageResourceSelector;

    public WeatherNotificationRenderer(WeatherIconResolver weatherImageResourceSelector) {
        Intrinsics.checkNotNullParameter(weatherImageResourceSelector, "weatherImageResourceSelector");
        this.imageResourceSelector = weatherImageResourceSelector;
    }

    @Override
    public androidx.core.app.NotificationCompat.Builder createNotificationBuilder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        androidx.core.app.NotificationCompat.Builder builder = new androidx.core.app.NotificationCompat.Builder(context, this.channelId);
        // Ongoing notifications cannot be swiped away by the user.
        builder.setOngoing(true);
        builder.setPriority(2);
        Intrinsics.checkNotNullParameter(context, "context");
        // A tap opens DetailActivity, built with Boolean.FALSE as the argument to its intent
        // factory.
        PendingIntent activity = PendingIntent.getActivity(context, 0, DetailActivity.Companion.newIntent(context, Boolean.FALSE), 134217728);
        Intrinsics.checkNotNullExpressionValue(activity, "PendingIntent.getActivit\u2026_UPDATE_CURRENT\n        )");
        builder.setContentIntent(activity);
        builder.setSmallIcon(R.drawable.ic_logo_small);
        Intrinsics.checkNotNullExpressionValue(builder, "NotificationCompat.Build\u2026R.drawable.ic_logo_small)");
        return builder;
    }

    @Override
    public RemoteViews createRemoteViews(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        RemoteViews remoteView = new RemoteViews(context.getPackageName(), R.layout.layout_main_notification);
        Intent intent = new Intent(context, AppBroadcastsReceiver.class);
        intent.setAction("ACTION_NOTIFICATION_CONFIG");
        // A tap on the menu button sends AppBroadcastsReceiver an intent whose only payload is the
        // ACTION_NOTIFICATION_CONFIG action.
        remoteView.setOnClickPendingIntent(R.id.notifMenuButton, PendingIntent.getBroadcast(context, 0, intent, 0));
        return remoteView;
    }

    @Override
    public String getChannelId() {
        return this.channelId;
    }

    @Override
    public int getIconResId(Object viewObject) {
        MainNotificationVo vo = (MainNotificationVo) viewObject;
        Intrinsics.checkNotNullParameter(vo, "viewObject");
        // Returns the drawable id chosen by the mapper, which is 0 if no drawable matched the
        // temperature name.
        return vo.getSmallIcon();
    }

    @Override
    public RemoteViews updateRemoteViews(Context context, RemoteViews remoteViews, Object obj) {
        MainNotificationVo model = (MainNotificationVo) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(remoteViews, "remoteViews");
        Intrinsics.checkNotNullParameter(model, "viewObject");
        remoteViews.setImageViewResource(R.id.image, this.imageResourceSelector.getIconResource(model.getImageType()));
        CollectionUtils.setText(remoteViews, R.id.tempTV, model.getTemperature());
        CollectionUtils.setText(remoteViews, R.id.titleView, model.getTitle());
        CollectionUtils.setText(remoteViews, R.id.subtitleView, model.getSubtitle());
        int backgroundColor = model.getBackgroundColor();
        Intrinsics.checkNotNullParameter(remoteViews, "$this$setBackgroundColor");
        // RemoteViews applies changes by calling a named setter through reflection, so the
        // background colour is set by naming setBackgroundColor.
        remoteViews.setInt(R.id.notificationLayout, "setBackgroundColor", backgroundColor);
        CollectionUtils.setTextColor(remoteViews, kotlin.collections.CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.id.tempTV), Integer.valueOf(R.id.titleView), Integer.valueOf(R.id.subtitleView)}), model.getFontColor());
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
        int fontColor = model.getFontColor();
        Intrinsics.checkNotNullParameter(remoteViews, "$this$setImageViewImageWithTintColor");
        Intrinsics.checkNotNullParameter(resources, "resources");
        // If the resources return null, the menu button keeps the image from the layout.
        Drawable drawable = resources.getDrawable(R.drawable.ic_more, null);
        if (drawable != null) {
            drawable.setTint(fontColor);
            Intrinsics.checkNotNullExpressionValue(drawable, "drawable");
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            Intrinsics.checkParameterIsNotNull(drawable, "$this$toBitmap");
            Bitmap bitmap2 = null;
            // A BitmapDrawable whose size already matches reuses its bitmap as is; a different
            // size gets a scaled copy.
            if (drawable instanceof BitmapDrawable) {
                BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                if (width == bitmapDrawable.getIntrinsicWidth() && height == bitmapDrawable.getIntrinsicHeight()) {
                    bitmap2 = bitmapDrawable.getBitmap();
                    Intrinsics.checkExpressionValueIsNotNull(bitmap2, "bitmap");
                } else {
                    Bitmap bitmap3 = bitmapDrawable.getBitmap();
                    bitmap2 = Bitmap.createScaledBitmap(bitmap3, width, height, true);
                    Intrinsics.checkExpressionValueIsNotNull(bitmap2, "Bitmap.createScaledBitma…map, width, height, true)");
                }
            } else {
                // The current bounds are saved and restored around the draw, so drawing at
                // 0,0,width,height leaves the drawable's bounds as they were.
                Rect bounds = drawable.getBounds();
                int left = bounds.left;
                int top = bounds.top;
                int right = bounds.right;
                int bottom = bounds.bottom;
                // Drawables that are not bitmaps are drawn into a new ARGB_8888 bitmap at their
                // intrinsic size.
                Bitmap createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                drawable.setBounds(0, 0, width, height);
                drawable.draw(new Canvas(createBitmap));
                drawable.setBounds(left, top, right, bottom);
                bitmap2 = createBitmap;
                Intrinsics.checkExpressionValueIsNotNull(bitmap2, "bitmap");
            }
            // A bitmap is used because RemoteViews cannot carry the tinted Drawable object itself.
            remoteViews.setImageViewBitmap(R.id.notifMenuButton, bitmap2);
        }
        // The same RemoteViews instance that was passed in is returned, now filled in.
        return remoteViews;
    }
}

/*
 * Shows one image full-screen and lets the user pick, from a bottom dialog, how it should be
 * applied. In setupView, index, type and path are taken from the saved-state bundle first, then
 * from the launching Intent, and are written back through a saved-state provider so they survive
 * recreation. Glide loads the path into the image view, the back button finishes the screen, and
 * the apply button opens a dialog that PreviewDialogHolder builds lazily. The holder's callback is
 * a SelectionHandler, which reads the stored values back through the static read helpers when an
 * option is chosen.
 */
package welbeNix;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.os.BundleKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import common.core.util.text.AdRequest;
import common.ui.util.helper.ScreenHelper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.random.Random;
import kotlin.reflect.KProperty;

import app.base.BindingActivity;
import app.base.ext.ViewActions;
import app.wallpaper.Styles;
import app.camera.binding.CameraDialogSetWallpaperBinding;
import app.camera.binding.WallpaperPreviewBinding;

// 图片预览页面

public final class ImagePreviewActivity
        extends BindingActivity<WallpaperPreviewBinding> {
    /**
     * Key under which the saved-state registry keeps this screen's bundle; extraIndex, extraType
     * and extraPath name the entries inside that bundle and are also read as Intent extras.
     */
    public static final String stateKey = AdRequest.keyOf("");
    public static final String extraIndex = AdRequest.keyOf("");
    public static final String extraType = AdRequest.keyOf("");
    public static final String extraPath = AdRequest.keyOf("");
    /**
     * References for the index and type delegates, set in the static initializer: slot 0 is index,
     * slot 1 is type.
     */
    public static final KProperty<Object>[] kProperties;
    /**
     * Shared entry point that callers use to start this screen.
     */
    public static final Launcher launcher;
    /**
     * notNull delegates, so reading index or type before setupView assigns them throws
     * IllegalStateException.
     */
    public final ReadWriteProperty indexDelegate;
    public final ReadWriteProperty typeDelegate;
    /**
     * Built on the first getHolder call, so no dialog holder or SelectionHandler exists until the
     * apply button is first tapped.
     */
    public final Lazy holder;
    /**
     * Stays null until setupView assigns it; every reader checks for null and throws an
     * uninitialized-property error.
     */
    public String imagePath;

    public ImagePreviewActivity() {
        this.indexDelegate = Delegates.INSTANCE.notNull();
        this.typeDelegate = Delegates.INSTANCE.notNull();
        final class HolderFactory
                extends Lambda<PreviewDialogHolder>
                implements Function0<PreviewDialogHolder> {
            @Override
            public final PreviewDialogHolder invoke() {
                return new PreviewDialogHolder(ImagePreviewActivity.this,
                        new SelectionHandler(ImagePreviewActivity.this));
            }

            HolderFactory() {
                super(0);
            }
        }
        this.holder = LazyKt.lazy(new HolderFactory());
    }

    public final PreviewDialogHolder getHolder() {
        return (PreviewDialogHolder) this.holder.getValue();
    }

    /**
     * Unboxes the delegate's value; this throws if setIndex has not run yet.
     */
    public final int getIndex() {
        return (Integer) this.indexDelegate.getValue(this, kProperties[0]);
    }

    public final int getType() {
        return (Integer) this.typeDelegate.getValue(this, kProperties[1]);
    }

    public final void setIndex(final int value) {
        this.indexDelegate.setValue(this, kProperties[0], value);
    }

    public final void setType(final int value) {
        this.typeDelegate.setValue(this, kProperties[1], value);
    }

    @Override
    public WallpaperPreviewBinding createBinding(final LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, AdRequest.keyOf(""));
        final WallpaperPreviewBinding binding = WallpaperPreviewBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(binding, AdRequest.keyOf(""));
        return binding;
    }

    @Override
    public void setupView(final WallpaperPreviewBinding binding, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(binding, AdRequest.keyOf(""));
        ScreenHelper.setSource(this);
        ScreenHelper.attach(this);
        // 优先读取保存的状态，没有时再取 Intent 传入的值
        final Bundle restored = this.getSavedStateRegistry().consumeRestoredStateForKey(ImagePreviewActivity.stateKey);
        Integer index;
        if (restored == null) {
            index = null;
        } else {
            // getInt yields 0 for a missing key, so whenever a restored bundle exists the Intent
            // is never consulted for index; type behaves the same way.
            index = restored.getInt(ImagePreviewActivity.extraIndex);
        }
        if (index == null) {
            // With no extra, the index becomes an arbitrary random int rather than 0.
            index = this.getIntent().getIntExtra(ImagePreviewActivity.extraIndex, Random.Default.nextInt());
        }
        this.setIndex(index);
        Integer type;
        if (restored == null) {
            type = null;
        } else {
            type = restored.getInt(ImagePreviewActivity.extraType);
        }
        if (type == null) {
            // With no type extra, the type defaults to 1.
            type = this.getIntent().getIntExtra(ImagePreviewActivity.extraType, 1);
        }
        this.setType(type);
        String imagePath;
        if (restored == null) {
            imagePath = null;
        } else {
            imagePath = restored.getString(ImagePreviewActivity.extraPath);
        }
        // getString can return null, so a restored bundle without a path still falls back to the
        // Intent and then to "". After this step imagePath is never null.
        if (imagePath == null) {
            imagePath = this.getIntent().getStringExtra(ImagePreviewActivity.extraPath);
            if (imagePath == null) {
                imagePath = "";
            }
        }
        this.imagePath = imagePath;
        // The provider runs each time state is saved and captures the current values, which the
        // next setupView reads back at the consume step above.
        this.getSavedStateRegistry().registerSavedStateProvider(ImagePreviewActivity.stateKey, () -> {
            return saveState(this);
        });
        final RequestManager manager = Glide.with(this);
        final String path = this.imagePath;
        // This cannot be null here because imagePath was assigned just above; the check only
        // mirrors the non-null contract.
        if (path == null) {
            Intrinsics.throwUninitializedPropertyAccessException(AdRequest.keyOf(""));
            throw null;
        }
        // Glide.with(this) ties the load to this activity's lifecycle.
        manager.load(path).into(binding.wallpaperImage);
        final ImageView backButton = binding.backButton;
        Intrinsics.checkNotNullExpressionValue(backButton, AdRequest.keyOf(""));

        final class FinishAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }

            public final void perform() {
                ImagePreviewActivity.this.finish();
            }

            FinishAction() {
                super(0);
            }
        }

        ViewActions.start(backButton, new FinishAction());
        final Button applyButton = binding.applyButton;
        Intrinsics.checkNotNullExpressionValue(applyButton, AdRequest.keyOf(""));
        final class ToggleDialogAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }

            public final void perform() {
                // Tapping apply while the dialog is already open does nothing, so show is never
                // called twice.
                if (readHolder(ImagePreviewActivity.this).isDialogShowing()) {
                    return;
                }
                readHolder(ImagePreviewActivity.this).showDialog();
            }

            ToggleDialogAction() {
                super(0);
            }
        }
        ViewActions.start(applyButton, new ToggleDialogAction());
    }

    /**
     * Builds the launch Intent for this screen and starts it from any Context.
     */
    public static final class Launcher {
        public Launcher() {
        }

        public final void start(final Context context, final int index, final int type, final String imagePath) {
            Intrinsics.checkNotNullParameter(context, AdRequest.keyOf(""));
            Intrinsics.checkNotNullParameter(imagePath, AdRequest.keyOf(""));
            final Intent intent = new Intent(context, ImagePreviewActivity.class);
            if (!(context instanceof Activity)) {
                // A Context that is not an Activity has no task of its own, so NEW_TASK is needed
                // to start the activity from it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intent.putExtra(AdRequest.keyOf(""), index);
            intent.putExtra(AdRequest.keyOf(""), type);
            intent.putExtra(AdRequest.keyOf(""), imagePath);
            context.startActivity(intent);
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Owns the bottom dialog, which is created on the first getDialog call and then reused,
     * together with the onChoose callback exposed through getOnChoose.
     */
    public static final class PreviewDialogHolder {
        public final Activity activity;
        public final Function1<Integer, Unit> onChoose;
        public final Lazy dialogLazy;

        public final Dialog getDialog() {
            return (Dialog) this.dialogLazy.getValue();
        }

        /**
         * If the dialog does not exist yet, this first call builds it just to report that it is
         * not showing.
         */
        public final boolean isDialogShowing() {
            return getDialog().isShowing();
        }

        public final void showDialog() {
            getDialog().show();
        }

        public final Function1<Integer, Unit> getOnChoose() {
            return this.onChoose;
        }

        /**
         * Static accessor that lets DialogFactory reach the activity.
         */
        public static final Activity readActivity(PreviewDialogHolder holder) {
            return holder.activity;
        }

        public PreviewDialogHolder(Activity activity, Function1<? super Integer, Unit> onChoose) {
            Intrinsics.checkNotNullParameter(activity, AdRequest.keyOf(""));
            Intrinsics.checkNotNullParameter(onChoose, AdRequest.keyOf(""));
            this.activity = activity;
            this.onChoose = (Function1<Integer, Unit>) onChoose;

            final class DialogFactory
                    extends Lambda<Dialog>
                    implements Function0<Dialog> {
                @Override
                public final Dialog invoke() {
                    // The dialog closes on the back key or on an outside touch. It sits at the
                    // bottom of the screen, spans the full width, and is as tall as its content.
                    final Dialog dialog = new Dialog(PreviewDialogHolder.readActivity(PreviewDialogHolder.this), Styles.nc_camera_app_Theme_privacy_agreement_dialog);
                    final PreviewDialogHolder owner = PreviewDialogHolder.this;
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.setCancelable(true);
                    final Window window = dialog.getWindow();
                    if (window != null) {
                        window.setGravity(Gravity.BOTTOM);
                    }
                    final Window window2 = dialog.getWindow();
                    if (window2 != null) {
                        window2.setWindowAnimations(Styles.nc_camera_app_privacy_agreement_dialog_animation);
                    }
                    final CameraDialogSetWallpaperBinding binding = CameraDialogSetWallpaperBinding.inflate(LayoutInflater.from(PreviewDialogHolder.readActivity(owner)));
                    Intrinsics.checkNotNullExpressionValue(binding, AdRequest.keyOf(""));
                    final TextView setDesktop = binding.setDesktop;
                    Intrinsics.checkNotNullExpressionValue(setDesktop, AdRequest.keyOf(""));
                    // Each of the three options gets an action object built from the holder and
                    // this dialog, so the action can reach onChoose and the dialog.
                    ViewActions.start(setDesktop, new SetDesktopAction(owner, dialog));
                    final TextView setBoth = binding.setBoth;
                    Intrinsics.checkNotNullExpressionValue(setBoth, AdRequest.keyOf(""));
                    ViewActions.start(setBoth, new SetBothAction(owner, dialog));
                    final TextView setLockscreen = binding.setLockscreen;
                    Intrinsics.checkNotNullExpressionValue(setLockscreen, AdRequest.keyOf(""));
                    ViewActions.start(setLockscreen, new SetLockscreenAction(owner, dialog));
                    final Window window3 = dialog.getWindow();
                    // getWindow can return null, so each window step is guarded, and the content
                    // view and layout are skipped when there is no window.
                    if (window3 != null) {
                        window3.setContentView(binding.getRoot());
                    }
                    final Window window4 = dialog.getWindow();
                    if (window4 != null) {
                        window4.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                    return dialog;
                }

                DialogFactory() {
                    super(0);
                }
            }

            this.dialogLazy = LazyKt.lazy(new DialogFactory());
        }
    }

    static {
        final KProperty[] properties = new KProperty[3];
        MutablePropertyReference1Impl reference = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ImagePreviewActivity.class), AdRequest.keyOf(""), AdRequest.keyOf(""));
        Reflection.mutableProperty1(reference);
        properties[0] = reference;
        reference = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ImagePreviewActivity.class), AdRequest.keyOf(""), AdRequest.keyOf(""));
        Reflection.mutableProperty1(reference);
        properties[1] = reference;
        kProperties = (KProperty<Object>[]) properties;
        // The marker overload just delegates to the no-argument constructor.
        launcher = new Launcher(null);
    }

    /**
     * Static accessors through which SelectionHandler and the holder's factory read the activity's
     * state.
     */
    public static final String readImagePath(ImagePreviewActivity activity) {
        return activity.imagePath;
    }

    public static final int readIndex(ImagePreviewActivity activity) {
        return activity.getIndex();
    }

    public static final PreviewDialogHolder readHolder(ImagePreviewActivity activity) {
        return activity.getHolder();
    }

    public static final int readType(ImagePreviewActivity activity) {
        return activity.getType();
    }

    /**
     * Packs the current values under the same keys that setupView reads. For example, index 5,
     * type 1 and path "/a.jpg" give a bundle of {extraIndex: 5, extraType: 1, extraPath:
     * "/a.jpg"}. It throws if imagePath was never set.
     */
    public static final Bundle saveState(ImagePreviewActivity activity) {
        Intrinsics.checkNotNullParameter(activity, AdRequest.keyOf(""));
        final String path = activity.imagePath;
        if (path == null) {
            Intrinsics.throwUninitializedPropertyAccessException(AdRequest.keyOf(""));
            throw null;
        }
        return BundleKt.bundleOf(new Pair[]{TuplesKt.to(ImagePreviewActivity.extraIndex, activity.getIndex()), TuplesKt.to(ImagePreviewActivity.extraType, activity.getType()), TuplesKt.to(ImagePreviewActivity.extraPath, path)});
    }
}

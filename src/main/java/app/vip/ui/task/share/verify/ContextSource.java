/*
 * Runs a membership purchase flow for a host screen. startVerify checks the lifetime flag and the
 * goods list, then launches the purchase coroutine. checkLogin loads the membership status on the
 * IO dispatcher and, for type 1, records lifetime status and hands off to sendStatus. A
 * main-looper Handler takes two message kinds: arg1 1000 re-runs checkLogin, and arg1 2000 polls
 * the login state before falling back to startRetry. The constructor registers a VipEventCenter
 * listener, and the handler can hold delayed messages, so release must run when the host goes
 * away.
 */
package app.vip.ui.task.share.verify;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.credit.account.login.PhoneLoginActivity;

import com.chaos.plugin.iap.api.IAPCommonApi;
import com.chaos.plugin.iap.model.IAPResult;
import com.filter.camera.common.pref.CommonSharedPrefs;
import com.filter.camera.lite.utils.GoodsExtra;
import com.filter.camera.lite.utils.VipGoods;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import account.user.AccountManager;
import app.ui.events.account.login.LoginChecker;
import app.ui.events.lifecycle.host.HostView;
import app.ui.events.lifecycle.host.base.BaseHostPresenter;
import app.ui.events.model.StringKeys;
import app.ui.events.model.login.LoginStatus;
import app.ui.events.model.status.CashStatusContract;
import app.ui.events.model.status.VipStatus;
import app.ui.events.model.track.Tracker;
import app.ui.events.route.Router;
import app.ui.events.user.UserManager;
import app.ui.events.widget.ToastHelper;
import app.vip.event.VipEventCenter;
import app.vip.event.VipListener;
import app.vip.ui.task.share.BindGoodsGuard;
import common.base.app.AppContext;
import common.login.state.LoginStateReader;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;

public final class ContextSource extends BaseHostPresenter implements app.ui.events.lifecycle.host.ContextSource {
   /**
    * Set only by updateLifetimeVip; once true, startVerify refuses every further purchase with a
    * toast and a failed callback.
    */
   public boolean lifetimeVip;
   /**
    * Run at the end of sendStatus unless LoginStatus reports 2.
    */
   public Function0<Unit> pendingAction;
   public Sink sink;
   /**
    * Counts arg1 2000 polls; the handler compares it against 5 before each login-state read.
    */
   public int retryCount;
   public IAPCommonApi.IAPCallback callback;
   /**
    * Written by the status coroutine, which resets it to 0 after applying a type 1 status.
    */
   public int lastStatus;
   public final Handler handler;
   /**
    * Remembered by startVerify so that sendStatus can report which goods the purchase was for.
    */
   public String productId;
   /**
    * Read by hasGoodsFor and getBindGoodsId; while null, both treat every goods id as unknown.
    */
   public List<VipGoods> goods;
   public Function1<? super Boolean, Unit> onResult;
   public String pageSource;
   public final VipListener vipListener;

   static {
      StringKeys.keyOf("");
      StringKeys.keyOf("");
   }

   public ContextSource(Function1<? super Boolean, Unit> onResult) {
      this.onResult = onResult;
      new ArrayList<>();
      this.pageSource = "";
      // Registering here ties the listener to this instance; release removes it, and until then
      // the event center keeps a reference to this presenter.
      VipEventCenter.INSTANCE.addListener(this.vipListener = new VipListener() {});
      Looper mainLooper = Looper.getMainLooper();
      // Bound to the main looper, so both message branches and every re-post run on the UI thread.
      this.handler = new Handler(mainLooper) {
         @Override
         public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.arg1 == 1000) {
               switch (msg.arg2) {
                  case 1:
                  case 2:
                     // Mask 1 makes checkLoginStatic drop the callback, so this re-check reports
                     // no result to any IAP callback.
                     ContextSource.checkLoginStatic(ContextSource.this, null, 1, null);
               }
            } else if (msg.arg1 == 2000) {
               // polls the login state every 500 ms until it settles or the retries run out
               if (ContextSource.getRetryCount(ContextSource.this) > 5) {
                  ContextSource.scheduleRetry(ContextSource.this);
                  return;
               }
               ContextSource source = ContextSource.this;
               ContextSource.setRetryCount(source, ContextSource.getRetryCount(source) + 1);
               int loginState = LoginStateReader.getState();
               // States 0 and 1 end polling at once; any other state re-posts the same message
               // kind after 500 ms.
               if (loginState != 0 && loginState != 1) {
                  Message retry = Message.obtain();
                  retry.arg1 = 2000;
                  this.sendMessageDelayed(retry, 500L);
               } else {
                  ContextSource.scheduleRetry(ContextSource.this);
               }
            }

         }
      };
   }

   /**
    * Bit 0 of mask replaces the supplied callback with null, so mask 1 always calls
    * checkLogin(null); marker plays no part.
    */
   public static boolean checkLoginStatic(ContextSource source, IAPCommonApi.IAPCallback callback, int mask, Object marker) {
      if ((mask & 1) != 0) {
         callback = null;
      }

      return source.checkLogin(callback);
   }

   public static final void setGoods(ContextSource source, List goods) {
      source.goods = goods;
   }

   public static final void scheduleRetry(ContextSource source) {
      source.startRetry();
   }

   public static final int getRetryCount(ContextSource source) {
      return source.retryCount;
   }

   /**
    * Lets the coroutine in checkLogin reach updateLifetimeVip with the loaded status.
    */
   public static final void applyStatus(ContextSource source, VipStatus status, IAPCommonApi.IAPCallback callback) {
      source.updateLifetimeVip(status, callback);
   }

   public static final void setRetryCount(ContextSource source, int count) {
      source.retryCount = count;
   }

   public static final void setLastStatus(ContextSource source, int status) {
      source.lastStatus = status;
   }

   /**
    * Forwards the status type and its expiry time, in that order, to sendStatus.
    */
   public static final void postDelayed(ContextSource source, int payMode, long remainTime) {
      source.sendStatus(payMode, remainTime);
   }

   @Override
   public void release() {
      super.release();
      // Dropping queued messages stops a pending 500 ms poll from firing after release.
      this.handler.removeCallbacksAndMessages(null);
      VipEventCenter.INSTANCE.removeListener(this.vipListener);
   }

   public final void setPendingAction(Function0<Unit> pendingAction) {
      this.pendingAction = pendingAction;
   }

   public final void startVerify(Context context, int payMode, String goodsId, IAPCommonApi.IAPCallback callback) {
      this.productId = goodsId;
      // The lifetime check comes first, so no goods lookup or coroutine runs for a lifetime
      // member.
      if (this.lifetimeVip) {
         ToastHelper.show(context, context.getString(com.nornevio.llmtqbz.R.string.bh));
         if (callback != null) {
            callback.onResult(IAPResult.fail(context.getString(com.nornevio.llmtqbz.R.string.bh)));
         }

      } else {
         boolean hasGoods = this.hasGoodsFor(goodsId);
         String bindGoodsIt = hasGoods ? this.getBindGoodsId(goodsId) : null;
         // Binding is needed only when the goods is listed with the matching pay mode and has a
         // non-empty bind id; a null bind id counts as none.
         boolean needGoods = hasGoods && bindGoodsIt != null && bindGoodsIt.length() > 0;
         // When binding is needed but the guard check fails, the user is routed elsewhere and no
         // purchase coroutine starts.
         if (needGoods && !BindGoodsGuard.keyOf.check(context, goodsId)) {
            Router.keyOf(context, StringKeys.keyOf(""), 0);
         } else {
            // The coroutine gets every value worked out above, so it does not repeat the goods
            // lookups.
            this.launch(new ContextSource$3(context, callback, this, payMode, goodsId, hasGoods, bindGoodsIt, needGoods, null));
         }
      }

   }

   /**
    * Returns res.element as it stands when launch returns; if the IO switch suspends, the flag is
    * set later and the caller sees false.
    */
   public final boolean checkLogin(IAPCommonApi.IAPCallback ckCallback) {
      final Ref.BooleanRef res = new Ref.BooleanRef();
      HostView host = this.getHost();
      Context activity;
      if (host == null) {
         activity = null;
      } else {
         activity = host.getContext();
      }
      // Without a host context there is nothing to toast or load, so the result stays false.
      if (activity == null) {
         return res.element;
      } else if (!LoginChecker.isLoggedIn(activity)) {
         ToastHelper.show(activity, AppContext.getContext().getString(com.nornevio.llmtqbz.R.string.asf));
         return res.element;
      } else {
         // loads the membership status off the main thread and applies it when the type is 1
         final class StatusLoader
               extends SuspendLambda
               implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            public int label;

            @Override
            public final Object invokeSuspend(Object result) {
               Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
               // Label 0 is the first entry, and label 1 is the resume after withContext; any
               // other label throws.
               int state = this.label;
               done: {
                  Exception error;
                  failed: {
                     if (state != 0) {
                        if (state != 1) {
                           throw new IllegalStateException(StringKeys.keyOf(""));
                        }
                        try {
                           ResultKt.throwOnFailure(result);
                        } catch (Exception e) {
                           error = e;
                           break failed;
                        }
                     } else {
                        ResultKt.throwOnFailure(result);
                        try {
                           Dispatchers dispatchers = Dispatchers.INSTANCE;
                           CoroutineDispatcher dispatcher = Dispatchers.getIO();
                           ContextSource$5$1 block = new ContextSource$5$1(null);
                           this.label = 1;
                           // Setting label to 1 before the call means a suspended run resumes in
                           // the state 1 branch with the loaded status in result.
                           result = BuildersKt.withContext(dispatcher, block, this);
                           if (result == suspended) {
                              return suspended;
                           }
                        } catch (Exception e) {
                           error = e;
                           break failed;
                        }
                     }
                     try {
                        VipStatus status = (VipStatus) result;
                        // A null status or a type other than 1 leaves res false and skips the
                        // apply, the status report and the lastStatus reset.
                        if (status != null && status.getType() == 1) {
                           res.element = true;
                           ContextSource.applyStatus(ContextSource.this, status, ckCallback);
                           if (res.element) {
                              ContextSource.postDelayed(ContextSource.this, status.getType(), status.getExpireTime());
                           }
                           ContextSource.setLastStatus(ContextSource.this, 0);
                           return Unit.INSTANCE;
                        }
                        break done;
                     } catch (Exception e) {
                        error = e;
                     }
                  }
                  // Failures in loading or applying are printed and swallowed, so the coroutine
                  // still completes with Unit.
                  error.printStackTrace();
               }
               return Unit.INSTANCE;
            }

            public StatusLoader(Continuation<? super StatusLoader> continuation) {
               super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object value,
                  Continuation<?> continuation) {
               return (Continuation<Unit>) (Continuation) new StatusLoader((Continuation) continuation);
            }

            /**
             * Each invoke builds a fresh copy through create and starts it at label 0.
             */
            @Override
            public final Object invoke(CoroutineScope scope,
                  Continuation<? super Unit> continuation) {
               return ((StatusLoader) (Object) create(scope, continuation))
                     .invokeSuspend(Unit.INSTANCE);
            }
         }
         this.launch(new StatusLoader(null));
         return res.element;
      }
   }

   public void refreshLogin() {
      HostView host = this.getHost();
      Context activity;
      if (host == null) {
         activity = null;
      } else {
         activity = host.getContext();
      }
      if (activity != null) {
         // The flag reads true when the preference is unset; the first call polls and clears it,
         // and later calls go straight to startRetry.
         if (CommonSharedPrefs.keyOf(StringKeys.keyOf(""), activity, StringKeys.keyOf(""), true)) {
            Message message = Message.obtain();
            message.arg1 = 2000;
            this.handler.sendMessage(message);
            CommonSharedPrefs.setFlag(StringKeys.keyOf(""), activity, StringKeys.keyOf(""), false);
         } else {
            this.startRetry();
         }

      }
   }

   /**
    * flag is not read; only the callback and this presenter go to the coroutine.
    */
   public final void launchLogin(boolean flag, Function1<? super Boolean, Unit> callback) {
      this.launch(new ContextSource$6(callback, this, null));
   }

   public final void sendStatus(int payMode, long remainTime) {
      Context context;
      // A non-VIP user paying in mode 1 whose LoginStatus is not 2 is sent to the phone login
      // screen first.
      if (payMode == 1 && !UserManager.keyOf.isVip() && LoginStatus.getStatus() != 2) {
         HostView host = this.getHost();
         if (host == null) {
            context = null;
         } else {
            context = host.getContext();
         }
         // Returning here also skips the status post, the tracking report and the pending action.
         if (context == null) {
            return;
         }

         PhoneLoginActivity.startActivity(context, Boolean.valueOf(AccountManager.keyOf.isLoggedIn(context)));
      }

      // Only mode 1 posts cash status config 6; both branches report pageSource and productId.
      if (payMode == 1) {
         CashStatusContract.post(new CashStatusContract.Config<>(6));
         String source = this.pageSource;
         String goodsId = this.productId;
         Tracker.report$default(StringKeys.keyOf(""), source, null, null, null, null, StringKeys.keyOf(""), null, null, null, null, null, null, goodsId, null, null, 57276, null);
      } else {
         String source = this.pageSource;
         String goodsId = this.productId;
         Tracker.report$default(StringKeys.keyOf(""), source, null, null, null, null, StringKeys.keyOf(""), null, null, null, null, null, null, goodsId, null, null, 57276, null);
      }

      if (LoginStatus.getStatus() != 2) {
         Function0<Unit> action = this.pendingAction;
         if (action != null) {
            action.invoke();
         }
      }

   }

   public final Sink getSink() {
      return this.sink;
   }

   /**
    * Builds a one-entry result map flagging lifetime status as 1 or 0 and passes it to the
    * callback as a success.
    */
   public final void updateLifetimeVip(VipStatus status, IAPCommonApi.IAPCallback callback) {
      HashMap<String, Object> stats = new HashMap<>();
      // an expiry more than ten years ahead counts as a lifetime membership
      if (status.getExpireTime() - System.currentTimeMillis() > 315360000000L) {
         this.lifetimeVip = true;
         stats.put(StringKeys.keyOf(""), 1);
      } else {
         stats.put(StringKeys.keyOf(""), 0);
      }

      if (callback != null) {
         callback.onResult(IAPResult.success(stats));
      }

   }

   public final Function1<Boolean, Unit> getOnResult() {
      return (Function1<Boolean, Unit>) this.onResult;
   }

   public final void setPageSource(String pageSource) {
      this.pageSource = pageSource;
   }

   /**
    * Keeps scanning past entries with the same id whose extra is null or whose pay mode differs,
    * and returns true on the first entry that matches both.
    */
   public final boolean hasGoodsFor(String payloadId) {
      Iterable iterable = this.goods;
      if (iterable != null) {
         for (VipGoods item : (Iterable<VipGoods>) iterable) {
            if (Intrinsics.areEqual(item.getGoodsId(), payloadId)) {
               GoodsExtra extra = item.getExtra();
               if (Intrinsics.areEqual(extra == null ? null : extra.getPayMode(), StringKeys.keyOf(""))) {
                  return true;
               }
            }
         }
      }

      return false;
   }

   /**
    * Needs a host context; without one no coroutine is launched, and the handler's fallback then
    * does nothing.
    */
   public final void startRetry() {
      HostView host = this.getHost();
      Context activity;
      if (host == null) {
         activity = null;
      } else {
         activity = host.getContext();
      }
      if (activity != null) {
         this.launch(new LoginRetryLambda(activity, this, null));
      }
   }

   public final IAPCommonApi.IAPCallback getCallback() {
      return this.callback;
   }

   public final void setSink(Sink sink) {
      this.sink = sink;
   }

   public final void setCallback(IAPCommonApi.IAPCallback callback) {
      this.callback = callback;
   }

   public final String getPageSource() {
      return this.pageSource;
   }

   /**
    * Returns the bind id of the first entry with this goods id and a non-null extra; that value
    * may itself be null or empty.
    */
   public final String getBindGoodsId(String payloadId) {
      Iterable iterable = this.goods;
      if (iterable != null) {
         for (VipGoods item : (Iterable<VipGoods>) iterable) {
            if (Intrinsics.areEqual(item.getGoodsId(), payloadId)) {
               GoodsExtra extra = item.getExtra();
               if (extra == null) {
                  continue;
               }
               return extra.getBindGoodsId();
            }
         }
      }

      // An empty string here means no bind id, which startVerify treats the same as null.
      return "";
   }

   /**
    * Gives a consumer a single string-taking hook, stored through setSink and read back through
    * getSink.
    */
   public interface Sink {
      void accept(String value);
   }
}

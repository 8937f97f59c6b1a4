package app.vip.ui.task.share.verify;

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

import u56e4u6b57u70e8u7090u5ff9.u5eb2u4ee4u6edbu6aedu53f8u518eu95a7u6702u7a94.u5f4fu7246u989fu882du97b0u6a28u8887u9294;
import u56e4u6b57u70e8u7090u5ff9.u5eb2u4ee4u6edbu6aedu53f8u518eu95a7u6702u7a94.u62e3u8366u57d9u5efdu8f3bu529au98b0_2;
import u56e4u6b57u70e8u7090u5ff9.u5eb2u4ee4u6edbu6aedu53f8u518eu95a7u6702u7a94.u7c45u7773u9e1bu9377u80c3u8e12u72a5u8700;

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

import u647cu6781u6f46u723eu5b6du5e45u7f39u5047u69fau8da8u6390u7c58.u63ebu6871u851cu51e3u9f41u6f2au708f_2;
import u647cu6781u6f46u723eu5b6du5e45u7f39u5047u69fau8da8u6390u7c58.u8cabu5b92u8264u622du8805u82cau7e77u7951.u6bfau8672u89b4u6129u78b3u5e67u7a70u9731.u785au9d27u4ef8u8f38u5cffu9687u74f6_2;
import u647cu6781u6f46u723eu5b6du5e45u7f39u5047u69fau8da8u6390u7c58.u8cabu5b92u8264u622du8805u82cau7e77u7951.u9526u8582u5209u611bu8a28u8994u582du7931u771du5ef8u9827.u56e4u6b57u70e8u7090u5ff9_2;
import u647cu6781u6f46u723eu5b6du5e45u7f39u5047u69fau8da8u6390u7c58.u8fa9u6c84u78f3u6f91u4e58u579cu5eefu6943u5a93u7576_2;

public final class ContextSource extends BaseHostPresenter implements app.ui.events.lifecycle.host.ContextSource {
   public boolean lifetimeVip;
   public u647cu6781u6f46u723eu5b6du5e45u7f39u5047u69fau8da8u6390u7c58.u8cabu5b92u8264u622du8805u82cau7e77u7951.u6bfau8672u89b4u6129u78b3u5e67u7a70u9731.u5eb2u4ee4u6edbu6aedu53f8u518eu95a7u6702u7a94<u8fa9u6c84u78f3u6f91u4e58u579cu5eefu6943u5a93u7576_2> pendingAction;
   public Sink sink;
   public int retryCount;
   public IAPCommonApi.IAPCallback callback;
   public int lastStatus;
   public final Handler handler;
   public String productId;
   public List<VipGoods> goods;
   public u647cu6781u6f46u723eu5b6du5e45u7f39u5047u69fau8da8u6390u7c58.u8cabu5b92u8264u622du8805u82cau7e77u7951.u6bfau8672u89b4u6129u78b3u5e67u7a70u9731.u95d7u53c1u55ceu73b8u9bc7_2<? super Boolean, u8fa9u6c84u78f3u6f91u4e58u579cu5eefu6943u5a93u7576_2> onResult;
   public String pageSource;

   static {
      StringKeys.keyOf("");
      StringKeys.keyOf("");
   }

   public ContextSource(u647cu6781u6f46u723eu5b6du5e45u7f39u5047u69fau8da8u6390u7c58.u8cabu5b92u8264u622du8805u82cau7e77u7951.u6bfau8672u89b4u6129u78b3u5e67u7a70u9731.u95d7u53c1u55ceu73b8u9bc7_2<? super Boolean, u8fa9u6c84u78f3u6f91u4e58u579cu5eefu6943u5a93u7576_2> onResult) {
      this.onResult = onResult;
      new ArrayList<>();
      this.pageSource = "";
      VipEventCenter.INSTANCE.addListener(new VipListener() {});
      Looper mainLooper = Looper.getMainLooper();
      this.handler = new Handler(mainLooper) {
         @Override
         public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.arg1 == 1000) {
               switch (msg.arg2) {
                  case 1:
                  case 2:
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

   public static final void applyStatus(ContextSource source, VipStatus status, IAPCommonApi.IAPCallback callback) {
      source.updateLifetimeVip(status, callback);
   }

   public static final void setRetryCount(ContextSource source, int count) {
      source.retryCount = count;
   }

   public static final void setLastStatus(ContextSource source, int status) {
      source.lastStatus = status;
   }

   public static final void postDelayed(ContextSource source, int payMode, long remainTime) {
      source.sendStatus(payMode, remainTime);
   }

   @Override
   public void release() {
      super.release();
      this.handler.removeCallbacksAndMessages(null);
   }

   public final void setPendingAction(u647cu6781u6f46u723eu5b6du5e45u7f39u5047u69fau8da8u6390u7c58.u8cabu5b92u8264u622du8805u82cau7e77u7951.u6bfau8672u89b4u6129u78b3u5e67u7a70u9731.u5eb2u4ee4u6edbu6aedu53f8u518eu95a7u6702u7a94<u8fa9u6c84u78f3u6f91u4e58u579cu5eefu6943u5a93u7576_2> pendingAction) {
      this.pendingAction = pendingAction;
   }

   public final void startVerify(Context context, int payMode, String goodsId, IAPCommonApi.IAPCallback callback) {
      this.productId = goodsId;
      if (this.lifetimeVip) {
         ToastHelper.show(context, context.getString(com.nornevio.llmtqbz.R.string.bh));
         if (callback != null) {
            callback.onResult(IAPResult.fail(context.getString(com.nornevio.llmtqbz.R.string.bh)));
         }

      } else {
         boolean hasGoods = this.hasGoodsFor(goodsId);
         String bindGoodsIt = hasGoods ? this.getBindGoodsId(goodsId) : null;
         boolean needGoods = hasGoods && bindGoodsIt != null && bindGoodsIt.length() > 0;
         if (needGoods && !BindGoodsGuard.keyOf.check(context, goodsId)) {
            Router.keyOf(context, StringKeys.keyOf(""), 0);
         } else {
            this.launch(new ContextSource$3(context, callback, this, payMode, goodsId, hasGoods, bindGoodsIt, needGoods, null));
         }
      }

   }

   public final boolean checkLogin(IAPCommonApi.IAPCallback ckCallback) {
      final u56e4u6b57u70e8u7090u5ff9_2 res = new u56e4u6b57u70e8u7090u5ff9_2();
      HostView host = this.getHost();
      Context activity;
      if (host == null) {
         activity = null;
      } else {
         activity = host.getContext();
      }
      if (activity == null) {
         return res.锦薂刉愛訨覔堭礱眝廸頧;
      } else if (!LoginChecker.isLoggedIn(activity)) {
         ToastHelper.show(activity, AppContext.getContext().getString(com.nornevio.llmtqbz.R.string.asf));
         return res.锦薂刉愛訨覔堭礱眝廸頧;
      } else {
         // loads the membership status off the main thread and applies it when the type is 1
         final class StatusLoader
               extends u647cu6781u6f46u723eu5b6du5e45u7f39u5047u69fau8da8u6390u7c58.u7feeu6289u4e61u6f0bu536du858eu671bu5087u784au8f92u7c05.u8701u88f8u5126u9c21u8a93u8c33u6289.u5eb2u4ee4u6edbu6aedu53f8u518eu95a7u6702u7a94.u95d7u53c1u55ceu73b8u9bc7_2
               implements u785au9d27u4ef8u8f38u5cffu9687u74f6_2<u5f4fu7246u989fu882du97b0u6a28u8887u9294, u647cu6781u6f46u723eu5b6du5e45u7f39u5047u69fau8da8u6390u7c58.u7feeu6289u4e61u6f0bu536du858eu671bu5087u784au8f92u7c05.u9526u8582u5209u611bu8a28u8994u582du7931u771du5ef8u9827_2<? super u8fa9u6c84u78f3u6f91u4e58u579cu5eefu6943u5a93u7576_2>, Object> {
            public int label;

            @Override
            public final Object invokeSuspend(Object result) {
               Object suspended = u647cu6781u6f46u723eu5b6du5e45u7f39u5047u69fau8da8u6390u7c58.u7feeu6289u4e61u6f0bu536du858eu671bu5087u784au8f92u7c05.u6452u779bu5a67u8d20u882du6f3du5ea8u592b.u6bfau8672u89b4u6129u78b3u5e67u7a70u9731.毺虲覴愩碳幧穰霱();
               int state = this.label;
               done: {
                  Exception error;
                  failed: {
                     if (state != 0) {
                        if (state != 1) {
                           throw new IllegalStateException(StringKeys.keyOf(""));
                        }
                        try {
                           u63ebu6871u851cu51e3u9f41u6f2au708f_2.炅稟鯦齥澄汓椈頨迭旞惵除(result);
                        } catch (Exception e) {
                           error = e;
                           break failed;
                        }
                     } else {
                        u63ebu6871u851cu51e3u9f41u6f2au708f_2.炅稟鯦齥澄汓椈頨迭旞惵除(result);
                        try {
                           u7c45u7773u9e1bu9377u80c3u8e12u72a5u8700 dispatchers = u7c45u7773u9e1bu9377u80c3u8e12u72a5u8700.庲令滛櫭司冎閧朂窔;
                           u62e3u8366u57d9u5efdu8f3bu529au98b0_2 dispatcher = u7c45u7773u9e1bu9377u80c3u8e12u72a5u8700.炅稟鯦齥澄汓椈頨迭旞惵除();
                           ContextSource$5$1 block = new ContextSource$5$1(null);
                           this.label = 1;
                           result = u56e4u6b57u70e8u7090u5ff9.u5eb2u4ee4u6edbu6aedu53f8u518eu95a7u6702u7a94.u63ebu6871u851cu51e3u9f41u6f2au708f_2.絓輶澤嵳蚪愛勘拡蕳綅迩(dispatcher, block, this);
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
                        if (status != null && status.getType() == 1) {
                           res.锦薂刉愛訨覔堭礱眝廸頧 = true;
                           ContextSource.applyStatus(ContextSource.this, status, ckCallback);
                           if (res.锦薂刉愛訨覔堭礱眝廸頧) {
                              ContextSource.postDelayed(ContextSource.this, status.getType(), status.getExpireTime());
                           }
                           ContextSource.setLastStatus(ContextSource.this, 0);
                           return u8fa9u6c84u78f3u6f91u4e58u579cu5eefu6943u5a93u7576_2.庲令滛櫭司冎閧朂窔;
                        }
                        break done;
                     } catch (Exception e) {
                        error = e;
                     }
                  }
                  error.printStackTrace();
               }
               return u8fa9u6c84u78f3u6f91u4e58u579cu5eefu6943u5a93u7576_2.庲令滛櫭司冎閧朂窔;
            }

            public StatusLoader(u647cu6781u6f46u723eu5b6du5e45u7f39u5047u69fau8da8u6390u7c58.u7feeu6289u4e61u6f0bu536du858eu671bu5087u784au8f92u7c05.u9526u8582u5209u611bu8a28u8994u582du7931u771du5ef8u9827_2<? super StatusLoader> continuation) {
               super(2, (u647cu6781u6f46u723eu5b6du5e45u7f39u5047u69fau8da8u6390u7c58.u7feeu6289u4e61u6f0bu536du858eu671bu5087u784au8f92u7c05.u9526u8582u5209u611bu8a28u8994u582du7931u771du5ef8u9827_2) continuation);
            }

            @Override
            public final u647cu6781u6f46u723eu5b6du5e45u7f39u5047u69fau8da8u6390u7c58.u7feeu6289u4e61u6f0bu536du858eu671bu5087u784au8f92u7c05.u9526u8582u5209u611bu8a28u8994u582du7931u771du5ef8u9827_2<u8fa9u6c84u78f3u6f91u4e58u579cu5eefu6943u5a93u7576_2> create(Object value,
                  u647cu6781u6f46u723eu5b6du5e45u7f39u5047u69fau8da8u6390u7c58.u7feeu6289u4e61u6f0bu536du858eu671bu5087u784au8f92u7c05.u9526u8582u5209u611bu8a28u8994u582du7931u771du5ef8u9827_2<?> continuation) {
               return (u647cu6781u6f46u723eu5b6du5e45u7f39u5047u69fau8da8u6390u7c58.u7feeu6289u4e61u6f0bu536du858eu671bu5087u784au8f92u7c05.u9526u8582u5209u611bu8a28u8994u582du7931u771du5ef8u9827_2<u8fa9u6c84u78f3u6f91u4e58u579cu5eefu6943u5a93u7576_2>) (u647cu6781u6f46u723eu5b6du5e45u7f39u5047u69fau8da8u6390u7c58.u7feeu6289u4e61u6f0bu536du858eu671bu5087u784au8f92u7c05.u9526u8582u5209u611bu8a28u8994u582du7931u771du5ef8u9827_2) new StatusLoader((u647cu6781u6f46u723eu5b6du5e45u7f39u5047u69fau8da8u6390u7c58.u7feeu6289u4e61u6f0bu536du858eu671bu5087u784au8f92u7c05.u9526u8582u5209u611bu8a28u8994u582du7931u771du5ef8u9827_2) continuation);
            }

            @Override
            public final Object invoke(u5f4fu7246u989fu882du97b0u6a28u8887u9294 scope,
                  u647cu6781u6f46u723eu5b6du5e45u7f39u5047u69fau8da8u6390u7c58.u7feeu6289u4e61u6f0bu536du858eu671bu5087u784au8f92u7c05.u9526u8582u5209u611bu8a28u8994u582du7931u771du5ef8u9827_2<? super u8fa9u6c84u78f3u6f91u4e58u579cu5eefu6943u5a93u7576_2> continuation) {
               return ((StatusLoader) (Object) create(scope, continuation))
                     .invokeSuspend(u8fa9u6c84u78f3u6f91u4e58u579cu5eefu6943u5a93u7576_2.庲令滛櫭司冎閧朂窔);
            }
         }
         this.launch(new StatusLoader(null));
         return res.锦薂刉愛訨覔堭礱眝廸頧;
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

   public final void launchLogin(boolean flag, u647cu6781u6f46u723eu5b6du5e45u7f39u5047u69fau8da8u6390u7c58.u8cabu5b92u8264u622du8805u82cau7e77u7951.u6bfau8672u89b4u6129u78b3u5e67u7a70u9731.u95d7u53c1u55ceu73b8u9bc7_2<? super Boolean, u8fa9u6c84u78f3u6f91u4e58u579cu5eefu6943u5a93u7576_2> callback) {
      this.launch(new ContextSource$6(callback, this, null));
   }

   public final void sendStatus(int payMode, long remainTime) {
      Context context;
      if (payMode == 1 && !UserManager.keyOf.isVip() && LoginStatus.getStatus() != 2) {
         HostView host = this.getHost();
         if (host == null) {
            context = null;
         } else {
            context = host.getContext();
         }
         if (context == null) {
            return;
         }

         PhoneLoginActivity.startActivity(context, Boolean.valueOf(AccountManager.keyOf.isLoggedIn(context)));
      }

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
         u647cu6781u6f46u723eu5b6du5e45u7f39u5047u69fau8da8u6390u7c58.u8cabu5b92u8264u622du8805u82cau7e77u7951.u6bfau8672u89b4u6129u78b3u5e67u7a70u9731.u5eb2u4ee4u6edbu6aedu53f8u518eu95a7u6702u7a94<u8fa9u6c84u78f3u6f91u4e58u579cu5eefu6943u5a93u7576_2> action = this.pendingAction;
         if (action != null) {
            action.invoke();
         }
      }

   }

   public final Sink getSink() {
      return this.sink;
   }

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

   public final u647cu6781u6f46u723eu5b6du5e45u7f39u5047u69fau8da8u6390u7c58.u8cabu5b92u8264u622du8805u82cau7e77u7951.u6bfau8672u89b4u6129u78b3u5e67u7a70u9731.u95d7u53c1u55ceu73b8u9bc7_2<Boolean, u8fa9u6c84u78f3u6f91u4e58u579cu5eefu6943u5a93u7576_2> getOnResult() {
      return (u647cu6781u6f46u723eu5b6du5e45u7f39u5047u69fau8da8u6390u7c58.u8cabu5b92u8264u622du8805u82cau7e77u7951.u6bfau8672u89b4u6129u78b3u5e67u7a70u9731.u95d7u53c1u55ceu73b8u9bc7_2<Boolean, u8fa9u6c84u78f3u6f91u4e58u579cu5eefu6943u5a93u7576_2>) this.onResult;
   }

   public final void setPageSource(String pageSource) {
      this.pageSource = pageSource;
   }

   public final boolean hasGoodsFor(String payloadId) {
      Iterable iterable = this.goods;
      if (iterable != null) {
         for (VipGoods item : (Iterable<VipGoods>) iterable) {
            if (u647cu6781u6f46u723eu5b6du5e45u7f39u5047u69fau8da8u6390u7c58.u8cabu5b92u8264u622du8805u82cau7e77u7951.u9526u8582u5209u611bu8a28u8994u582du7931u771du5ef8u9827.u95d7u53c1u55ceu73b8u9bc7_2.炅稟鯦齥澄汓椈頨迭旞惵除(item.getGoodsId(), payloadId)) {
               GoodsExtra extra = item.getExtra();
               if (u647cu6781u6f46u723eu5b6du5e45u7f39u5047u69fau8da8u6390u7c58.u8cabu5b92u8264u622du8805u82cau7e77u7951.u9526u8582u5209u611bu8a28u8994u582du7931u771du5ef8u9827.u95d7u53c1u55ceu73b8u9bc7_2.炅稟鯦齥澄汓椈頨迭旞惵除(extra == null ? null : extra.getPayMode(), StringKeys.keyOf(""))) {
                  return true;
               }
            }
         }
      }

      return false;
   }

   public final void startRetry() {
      HostView host = this.getHost();
      Context activity;
      if (host == null) {
         activity = null;
      } else {
         activity = host.getContext();
      }
      if (activity != null) {
         this.launch(new ContextSource$1(activity, this, null));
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

   public final String getBindGoodsId(String payloadId) {
      Iterable iterable = this.goods;
      if (iterable != null) {
         for (VipGoods item : (Iterable<VipGoods>) iterable) {
            if (u647cu6781u6f46u723eu5b6du5e45u7f39u5047u69fau8da8u6390u7c58.u8cabu5b92u8264u622du8805u82cau7e77u7951.u9526u8582u5209u611bu8a28u8994u582du7931u771du5ef8u9827.u95d7u53c1u55ceu73b8u9bc7_2.炅稟鯦齥澄汓椈頨迭旞惵除(item.getGoodsId(), payloadId)) {
               GoodsExtra extra = item.getExtra();
               if (extra == null) {
                  continue;
               }
               return extra.getBindGoodsId();
            }
         }
      }

      return "";
   }

   public interface Sink {
      void accept(String value);
   }
}

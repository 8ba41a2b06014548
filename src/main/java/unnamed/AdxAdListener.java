package unnamed;

import android.content.Context;

import cn.ads.core.library.internal.ad.bean.Flow;

import java.util.HashMap;
import java.util.Map;

public class AdxAdListener extends AdEventListener {
    public final AdxAdapter slotHolder;
    public final Flow flow;

    public AdxAdListener(AdxAdapter slotHolder, Flow flow) {
        this.slotHolder = slotHolder;
        this.flow = flow;
    }

    @Override
    public void onAdClosed() {
        if (AdxAdapter.getDismissListener(this.slotHolder) != null) {
            AdxAdapter.getDismissListener(this.slotHolder).onDismissed();
            AdLogger.logDebug(AdLogger.TAG, AdxAdapter.getSlot(this.slotHolder).slot_id + " Ad name:" + AdxAdapter.getSlot(this.slotHolder).slot_name);
        }
    }

    @Override
    public void onAdFailedToLoad(int reason) {
        AdErrorInfo errorInfo;
        super.onAdFailedToLoad(reason);
        Map<String, String> params = new HashMap();
        if (AdxAdapter.getInterstitial(this.slotHolder) != null && this.flow.type.equals("fullscreen")) {
            params.put("ADX_INTERSTITIAL_FAIL", String.valueOf(reason));
            EventReporter.getInstance(this.slotHolder.context).reportEventWithParams(AdxAdapter.getSlot(this.slotHolder).slot_name + "_" + "ADX_INTERSTITIAL_FAIL", "", AdxAdapter.getSlot(this.slotHolder).slot_id + " sessionID:" + AdxAdapter.getInterstitial(this.slotHolder).getSessionId(), null, params);
            AdLogger.logDebug(AdLogger.EVENT_TAG, AdxAdapter.getSlot(this.slotHolder).slot_name + "_" + "ADX_INTERSTITIAL_FAIL" + "" + AdxAdapter.getSlot(this.slotHolder).slot_id + " sessionID:" + AdxAdapter.getInterstitial(this.slotHolder).getSessionId());
        } else if (this.flow.type.equals("banner") && AdxAdapter.getBannerView(this.slotHolder) != null) {
            params.put("ADX_BANNER_FAIL", String.valueOf(reason));
            EventReporter.getInstance(this.slotHolder.context).reportEventWithParams(AdxAdapter.getSlot(this.slotHolder).slot_name + "_" + "ADX_BANNER_FAIL", "", AdxAdapter.getSlot(this.slotHolder).slot_id + " sessionID:" + AdxAdapter.getSessionId(this.slotHolder), null, params);
            AdLogger.logDebug(AdLogger.EVENT_TAG, AdxAdapter.getSlot(this.slotHolder).slot_name + "_" + "ADX_BANNER_FAIL" + "" + AdxAdapter.getSlot(this.slotHolder).slot_id + " sessionID:" + AdxAdapter.getSessionId(this.slotHolder));
        }
        if (this.slotHolder.listener != null) {
            errorInfo = new AdErrorInfo();
            errorInfo.slotId = AdxAdapter.getSlot(this.slotHolder).slot_id;
            switch (reason) {
                case 0:
                    errorInfo.errorMessage = "OTHER";
                    break;
                case 1:
                    errorInfo.errorMessage = "INVALID_REQUEST";
                    break;
                case 2:
                    errorInfo.errorMessage = "NETWORK_FAILD";
                    break;
                case 3:
                    errorInfo.errorMessage = "NO_FILL";
                    break;
                default:
                    break;
            }
            this.slotHolder.listener.onAdFailed(errorInfo);
        }
    }

    @Override
    public void onAdLeftApplication() {
        if (AdxAdapter.getDismissListener(this.slotHolder) != null) {
            AdxAdapter.getDismissListener(this.slotHolder).onDismissed();
            AdLogger.logDebug(AdLogger.TAG, "addAd------onAdLeftApplication    Ad id:" + AdxAdapter.getSlot(this.slotHolder).slot_id + " Ad name:" + AdxAdapter.getSlot(this.slotHolder).slot_name);
        }
        if (AdxAdapter.getInterstitial(this.slotHolder) != null && this.flow.type.equals("fullscreen")) {
            EventReporter.getInstance((Context) null).reportEvent(AdxAdapter.getSlot(this.slotHolder).slot_name + "_" + "ADX_INTERSTITIAL_CLICK", "" + AdxAdapter.getSlot(this.slotHolder).slot_id + " sessionID:" + AdxAdapter.getInterstitial(this.slotHolder).getSessionId());
        } else if (this.flow.type.equals("banner") && AdxAdapter.getBannerView(this.slotHolder) != null) {
            EventReporter.getInstance(this.slotHolder.context).reportEvent(AdxAdapter.getSlot(this.slotHolder).slot_name + "_" + "ADX_BANNER_CLICK", "" + AdxAdapter.getSlot(this.slotHolder).slot_id + " sessionID:" + AdxAdapter.getSessionId(this.slotHolder));
        }
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        if (this.flow.type.equals("fullscreen")) {
            this.slotHolder.listener.onInterstitialLoaded(AdxAdapter.getInterstitial(this.slotHolder));
        } else if (this.flow.type.equals("banner")) {
            EventReporter.getInstance(this.slotHolder.context).reportEvent(AdxAdapter.getSlot(this.slotHolder).slot_name + "_" + "ADX_BANNER_FILLED", "" + AdxAdapter.getSlot(this.slotHolder).slot_id + " sessionID:" + AdxAdapter.getSessionId(this.slotHolder));
            AdLogger.logInfo(AdLogger.EVENT_TAG, AdxAdapter.getSlot(this.slotHolder).slot_name + "_" + "ADX_BANNER_FILLED" + "    Ad id:" + AdxAdapter.getSlot(this.slotHolder).slot_id + " sessionID:" + AdxAdapter.getSessionId(this.slotHolder));
            this.slotHolder.listener.onBannerLoaded(this.slotHolder);
        }
    }

    @Override
    public void onAdOpened() {
        if (AdxAdapter.getClickListener(this.slotHolder) != null) {
            AdLogger.logDebug(AdLogger.TAG, AdxAdapter.getSlot(this.slotHolder).slot_id + " Ad name:" + AdxAdapter.getSlot(this.slotHolder).slot_name);
            AdxAdapter.getClickListener(this.slotHolder).onAdClicked();
        }
        if (this.flow.type.equals("banner") && AdxAdapter.getBannerView(this.slotHolder) == null) {
            return;
        }
        if (AdxAdapter.getInterstitial(this.slotHolder) != null && this.flow.type.equals("fullscreen")) {
            EventReporter.getInstance((Context) null).reportEvent(AdxAdapter.getSlot(this.slotHolder).slot_name + "_" + "ADX_INTERSTITIAL_SHOW", "" + AdxAdapter.getSlot(this.slotHolder).slot_id + " sessionID:" + AdxAdapter.getInterstitial(this.slotHolder).getSessionId());
            AdLogger.logInfo(AdLogger.EVENT_TAG, AdxAdapter.getSlot(this.slotHolder).slot_name + "_" + "ADX_INTERSTITIAL_SHOW" + "" + AdxAdapter.getSlot(this.slotHolder).slot_id + " sessionID:" + AdxAdapter.getInterstitial(this.slotHolder).getSessionId());
        } else if (this.flow.type.equals("banner")) {
            EventReporter.getInstance((Context) null).reportEvent(AdxAdapter.getSlot(this.slotHolder).slot_name + "_" + "ADX_BANNER_SHOW", "" + AdxAdapter.getSlot(this.slotHolder).slot_id + " sessionID:" + AdxAdapter.getSessionId(this.slotHolder));
            AdLogger.logInfo(AdLogger.EVENT_TAG, AdxAdapter.getSlot(this.slotHolder).slot_name + "_" + "ADX_BANNER_SHOW" + "" + AdxAdapter.getSlot(this.slotHolder).slot_id + " sessionID:" + AdxAdapter.getSessionId(this.slotHolder));
        }
    }
}

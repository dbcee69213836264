/*
 * Activity that receives the client's callbacks, inheriting all response handling from WXActivity
 * and ignoring incoming requests.
 */
package com.sx.flyfish.wxapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXEntryActivity extends WXActivity implements IWXAPIEventHandler {

    @Override
    public void onReq(BaseReq baseReq) {

    }

}

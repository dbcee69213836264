/*
 * Entry point for the one-key login token SDK: a lazily created singleton stores the app context
 * and, once, the app key and secret in AuthConfig, then hands each token request to a fresh
 * TokenRequest. init must run before requestLogin or requestAuthorize, because both pass on
 * appContext, which stays null until init sets it. Every public method catches Throwable and
 * passes it to ErrorHandler instead of throwing.
 */
package com.mobile.auth.manager;

import android.content.Context;
import android.text.TextUtils;

import com.mobile.auth.gatewayauth.ErrorHandler;
import com.mobile.auth.request.TokenRequest;
import com.mobile.auth.util.AuthConfig;
import com.mobile.auth.util.AuthLog;

/**
 * 一键登录验证获取TOKEN
 * 
 */
public class AuthManager {

	/**
	 * volatile so the double-checked lock in getInstance never hands out a partly built instance.
	 */
	private static volatile AuthManager instance = null;
	private Context appContext;

	private AuthManager() {
	};

	/**
	 * 获取验证实例
	 * 
	 */
	public static AuthManager getInstance() {
		try {
			if (instance == null) {
				synchronized (AuthManager.class) {
					if (instance == null) {
						instance = new AuthManager();
					}
				}
			}
			return instance;
		} catch (Throwable e) {
			try {
				ErrorHandler.handle(e);
				return null;
			} catch (Throwable ex) {
				ErrorHandler.handle(ex);
				return null;
			}
		}
	}

	/**
	 * 初始化参数，不可重复初始化
	 * 
	 * @param context   应用上下文
	 * @param appKey		应用标识
	 * @param appSecret     应用密钥
	 * 
	 */
	private void initSdk(Context context, String appKey, String appSecret) {
		try {
			try {
				if (context == null || TextUtils.isEmpty(appKey) || TextUtils.isEmpty(appSecret)) {
					AuthLog.error("初始化参数不能为空");
					return;
				}
				// A key already in AuthConfig means an earlier init succeeded, so the first key
				// and secret are kept even though init has already replaced appContext.
				if (!TextUtils.isEmpty(AuthConfig.getAppKey())) {
					AuthLog.error("不可重复初始化");
					return;
				}
				AuthConfig.setAppKey(appKey);
				AuthConfig.setAppSecret(appSecret);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} catch (Throwable e) {
			try {
				ErrorHandler.handle(e);
			} catch (Throwable ex) {
				ErrorHandler.handle(ex);
			}
		}
	}

	/**
	 * 请求授权TOKEN
	 * 
	 * @param timeOut  超时时间（毫秒）
	 * @param callback   监听器
	 * 
	 */
	public void requestAuthorize(int timeOut, AuthCallback callback) {
		try {
			TokenRequest tokenRequest = new TokenRequest();
			// Type 3 here versus 2 in requestLogin is the only difference between the two
			// requests; each call gets its own TokenRequest and timer.
			tokenRequest.execute(appContext, timeOut, 3, callback);
		} catch (Throwable e) {
			try {
				ErrorHandler.handle(e);
			} catch (Throwable ex) {
				ErrorHandler.handle(ex);
			}
		}
	}

	/**
	 * 保存应用上下文并初始化
	 * 
	 * @param context  应用上下文
	 * @param appKey    应用标识
	 * @param appSecret 应用密钥
	 * 
	 */
	public void init(Context context, String appKey, String appSecret) {
		try {
			// Runs before initSdk, so even a rejected repeat init replaces the context; a null
			// context throws here and initSdk is skipped.
			appContext = context.getApplicationContext();
			initSdk(context, appKey, appSecret);
		} catch (Throwable e) {
			try {
				ErrorHandler.handle(e);
			} catch (Throwable ex) {
				ErrorHandler.handle(ex);
			}
		}
	}

	/**
	 * 请求登录TOKEN
	 * 
	 * @param timeOut  超时时间（毫秒）
	 * @param callback   监听器
	 * 
	 */
	public void requestLogin(int timeOut, AuthCallback callback) {
		try {
			TokenRequest tokenRequest = new TokenRequest();
			tokenRequest.execute(appContext, timeOut, 2, callback);
		} catch (Throwable e) {
			try {
				ErrorHandler.handle(e);
			} catch (Throwable ex) {
				ErrorHandler.handle(ex);
			}
		}
	}

}

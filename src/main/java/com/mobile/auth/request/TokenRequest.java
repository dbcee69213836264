/*
 * Runs one token request against a timeout: execute wraps the listener in a ResultDispatcher,
 * starts a one-thread timer, then sends the request with a fresh key. The response handler and the
 * timer both lock on this object and race for the shared callback field; whichever finds it set
 * delivers a result, clears it and stops the timer, so the other does nothing. Errors go to
 * ErrorHandler rather than being thrown.
 */
package com.mobile.auth.request;

import android.content.Context;
import android.text.TextUtils;

import com.mobile.auth.crypto.CryptoUtil;
import com.mobile.auth.gatewayauth.ErrorHandler;
import com.mobile.auth.manager.AuthCallback;
import com.mobile.auth.network.RequestCallback;
import com.mobile.auth.network.RequestManager;
import com.mobile.auth.util.AuthLog;
import com.mobile.auth.util.EventReporter;

import java.net.URLDecoder;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * TOKEN授权请求
 * 
 */
public class TokenRequest {

	private ScheduledExecutorService executor;
	private ResultDispatcher callback;
	/**
	 * Key made per request; the same value decrypts that request's response data.
	 */
	private String secretKey;

	/**
	 * 取消超时计时
	 * 
	 */
	private void cancelTimeout() {
		try {
			if (executor != null) {
				// shutdownNow interrupts the timer thread, so a pending timeout task never runs.
				executor.shutdownNow();
				executor = null;
			}
		} catch (Exception e) {
		} catch (Throwable e) {
			try {
				ErrorHandler.handle(e);
			} catch (Throwable ex) {
				ErrorHandler.handle(ex);
			}
		}
	}

	/**
	 * 请求TOKEN
	 * 
	 */
	private void sendRequest(Context context, int type) {
		try {
			EventReporter.report(context, "1002", "");
			secretKey = CryptoUtil.generateKey();
			RequestManager.getInstance().request(context, type, secretKey, new RequestCallback() {

				@Override
				public void onResult(int requestResult, String responseInfo) {
					try {
						synchronized (TokenRequest.this) {
							// Null means the timer already reported a timeout, so a late response
							// is dropped.
							if (callback == null) {
								return;
							}
							cancelTimeout();
							if (requestResult == 1) {
								try {
									JSONObject jsonObject = new JSONObject(responseInfo);
									String code = jsonObject.optString("code");
									String msg = jsonObject.optString("msg");
									String data = jsonObject.optString("data");
									if ("0".equals(code)) {
										// data is decrypted with this request's key, then
										// URL-decoded; the decoded JSON string is what onSuccess
										// receives, and its accessCode is reported.
										String result = URLDecoder.decode(CryptoUtil.decrypt(data, secretKey), "UTF-8");
										JSONObject resultObject = new JSONObject(result);
										String token = resultObject.optString("accessCode");
										EventReporter.report(context, "1003", token);
										callback.onSuccess(msg, result);
									} else {
										EventReporter.report(context, "1004", "");
										callback.onFailure(msg, data);
									}
								} catch (Exception e) {
									// Bad JSON or a failed decrypt ends as onError carrying the
									// raw response.
									callback.onError("PC数据解析异常(" + responseInfo + ")");
								}
							} else {
								// Any requestResult other than 1 is a network failure; an empty
								// message gets a fixed text.
								if (TextUtils.isEmpty(responseInfo)) {
									callback.onError("网络请求失败");
								} else {
									callback.onError(responseInfo);
								}
							}
							callback = null;
						}
					} catch (Throwable e) {
						try {
							ErrorHandler.handle(e);
						} catch (Throwable ex) {
							ErrorHandler.handle(ex);
						}
					}
				}
			});
		} catch (Throwable e) {
			try {
				ErrorHandler.handle(e);
			} catch (Throwable ex) {
				ErrorHandler.handle(ex);
			}
		}
	}

	/**
	 * 发起TOKEN请求
	 * 
	 * @param timeOut		超时时间（毫秒）
	 * @param authCallback        监听器
	 * 
	 */
	public void execute(final Context context, final int timeOut, int type, AuthCallback authCallback) {
		try {
			callback = new ResultDispatcher();
			callback.setListener(authCallback);
			try {
				cancelTimeout();
				// A timeOut of zero or below runs the timer task at once, so it can report a
				// timeout before the request is even sent.
				executor = Executors.newScheduledThreadPool(1);
				executor.schedule(new Runnable() {

					@Override
					public void run() {
						try {
							synchronized (TokenRequest.this) {
								if (callback != null) {
									EventReporter.report(context, "1005", "");
									callback.onError("请求超时");
									callback = null;
									cancelTimeout();
								}
							}
						} catch (Throwable e) {
							try {
								ErrorHandler.handle(e);
							} catch (Throwable ex) {
								ErrorHandler.handle(ex);
							}
						}
					}
				}, timeOut, TimeUnit.MILLISECONDS);
				sendRequest(context, type);
			} catch (Exception e) {
				AuthLog.error(e.getMessage());
			}
		} catch (Throwable e) {
			try {
				ErrorHandler.handle(e);
			} catch (Throwable ex) {
				ErrorHandler.handle(ex);
			}
		}
	}

}

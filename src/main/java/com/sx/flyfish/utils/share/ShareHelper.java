/*
 * Builds WeChat SendMessageToWX requests for text, local images, web pages and mini-program cards,
 * and launches mini programs, through the WeChat open SDK. Each send creates a fresh IWXAPI, and
 * the text and image methods first check installation through Installed and show a toast when
 * WeChat is missing. The web-page and mini-program paths download the thumbnail with ImageLoad,
 * and only when that succeeds do they build the media object and pass it to share, which cuts the
 * title and description to UTF-8 byte limits. getSceneType maps SceneType values to SDK scene
 * constants, and anything that is not FRIENDS or FAVORITE goes to a chat session.
 */
package com.sx.flyfish.utils.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class ShareHelper {
    /**
     * 给朋友圈发消息时的链接文字
     * @param context  上下文
     * @param content  文字(链接)
     * @param sceneType 分享场景
     */
    public static String shareWechatMoment(Context context,String content,SceneType sceneType) {
        //appId为appid，第三个参数设为true
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID",true);
        //如果没有安装微信，则弹窗提示下载微信
        if (!Installed.isWXAppInstalled(context,api)) {
            // When WeChat is missing, the user sees a toast and the method returns null instead of
            // a transaction id, so callers must allow for null.
            Toast.makeText(context, "您还未安装微信客户端!", Toast.LENGTH_SHORT).show();
            return null;
        }
        // 初始化一个WXTextObject对象
        WXTextObject textObj = new WXTextObject();
        //设置文本内容
        textObj.text=content;

        // 用WXTextObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        // The description repeats the text, and unlike the share path this text method applies no
        // byte limit to either field.
        msg.description=content;

        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = UUID.randomUUID().toString(); // transaction字段用于唯一标识一个请求
        req.message = msg;
        req.scene = getSceneType(sceneType);

        // 调用api接口
        api.sendReq(req);
        // The random transaction string is returned so the caller can recognise this particular
        // request later.
        return req.transaction;
    }

    /**
     * 分享图片给微信
     * @param context 上下文
     * @param img 图片路径
     * @param sceneType 分享场景
     */
    public static void shareImgWechatMoment(Context context,File img,SceneType sceneType){
        //appId为appid
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID",true);
        //如果没有安装微信，则弹窗提示下载微信
        if (!Installed.isWXAppInstalled(context,api)) {
            Toast.makeText(context, "您还未安装微信客户端!", Toast.LENGTH_SHORT).show();
            return;
        }

        // The file is decoded at full size, with no sampling, before it is handed to the SDK.
        Bitmap bitmap = BitmapFactory.decodeFile(img.getAbsolutePath());
        if (bitmap == null) {//文件不存在、不可读或不是图片
            Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show();
            return;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        // The image object carries both the decoded pixels and the absolute file path of the same
        // image.
        WXImageObject imgObj = new WXImageObject(bitmap);
        imgObj.setImagePath(img.getAbsolutePath());
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = UUID.randomUUID().toString(); // transaction字段用于唯一标识一个请求
        req.message = msg;
        req.scene = getSceneType(sceneType);
        api.sendReq(req);
    }

    /**
     * Launches the released build (type 0) of the mini program whose original id is userName, and
     * unlike the share methods it does not check whether WeChat is installed.
     */
    public static void goToMini(Context context,String userName) {
        //appId为appid
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName; // 填小程序原始id
        req.miniprogramType = 0;   //正式版:0（默认），测试版:1，体验版:2
        api.sendReq(req);
    }

    public static void shareToWeb(Context context, SceneType sceneType, String title, String description, String imgUrl, String pageUrl){
        // Sharing starts only after the thumbnail download succeeds and runs on OkHttp's callback
        // thread; if the download fails, nothing is sent.
        ImageLoad.download(context,imgUrl, new ImageLoad.CallBack() {
            @Override
            public void onSuccess(File img, byte[] buffer) {
                WXMediaMessage.IMediaObject iMediaObject = getWXWebPageObject(pageUrl);
                // buffer holds the saved, possibly recompressed image bytes from ImageLoad, which
                // become the message thumbnail.
                share(iMediaObject,context,sceneType,title,description,buffer);
            }
            @Override
            public void onFailure(String message) {

            }
        });
    }

    public static void shareToMini(Context context, SceneType sceneType, String title, String description, String imgUrl, String pageUrl, String userName, String path){
        // Follows the same flow as shareToWeb, but here pageUrl is only the fallback link inside a
        // mini-program object built from userName and path.
        ImageLoad.download(context,imgUrl, new ImageLoad.CallBack() {
            @Override
            public void onSuccess(File img, byte[] buffer) {
                WXMediaMessage.IMediaObject iMediaObject = getWXMiniProgramObject(pageUrl,userName,path);
                share(iMediaObject,context,sceneType,title,description,buffer);
            }
            @Override
            public void onFailure(String message) {

            }
        });
    }

    /**
     * This overload skips the download and takes thumbnail bytes the caller already holds.
     */
    private static void shareToWeb(Context context, SceneType sceneType, String title, String description, byte[] img, String pageUrl){
        WXMediaMessage.IMediaObject iMediaObject = getWXWebPageObject(pageUrl);
        share(iMediaObject,context,sceneType,title,description,img);
    }


    private static void shareToMini(Context context, SceneType sceneType, String title, String description, byte[] img, String pageUrl, String userName, String path){
        WXMediaMessage.IMediaObject iMediaObject = getWXMiniProgramObject(pageUrl,userName,path);
        share(iMediaObject,context,sceneType,title,description,img);
    }

    /**
     * Wraps the given media object in the final message; the title and description are cut to byte
     * limits, while thumbData is passed through unchanged.
     */
    private static void share(WXMediaMessage.IMediaObject iMediaObject, Context context, SceneType sceneType, String title, String description, byte[] img){
        WXMediaMessage msg = new WXMediaMessage(iMediaObject);
        msg.title = getTitle(title);
        msg.description = getDescription(description);
        msg.thumbData = img;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.scene = getSceneType(sceneType);
        req.transaction = UUID.randomUUID().toString();
        req.message = msg;

        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        api.sendReq(req);
    }

    /**
     * 分享类型
     */
    private static int getSceneType(SceneType type){
        // For example, FRIENDS maps to the timeline scene and FAVORITE to favourites, while
        // SESSION or null maps to a chat session.
        if(type == SceneType.FRIENDS){
            return SendMessageToWX.Req.WXSceneTimeline;
        }else if(type == SceneType.FAVORITE){
            return SendMessageToWX.Req.WXSceneFavorite;
        } else {
            return SendMessageToWX.Req.WXSceneSession;
        }
    }

    /**
     * 生成支撑分享到小程序（固定寫法）
     * @param pageURL e.g. http://www.qq.com
     * @param miniUserName e.g. gh_xxxxxxxxxxxx  原始程序ID
     * @param path 小程序里的页面路径 e.g. pages/index/index（不是网页链接）
     */
    private static WXMediaMessage.IMediaObject getWXMiniProgramObject(String pageURL,String miniUserName,String path){
        WXMiniProgramObject object = new WXMiniProgramObject();
        //兼容低版本的网页链接
        object.webpageUrl = pageURL;
        // 正式版:0，测试版:1，体验版:2
        object.miniprogramType = 0;
        //小程序原始ID
        object.userName = miniUserName;
        //小程序页径
        object.path = path;
        return object;
    }

    /**
     * 生成支撑分享到朋友的数据结构的方法（固定写法）
     */
    private static WXMediaMessage.IMediaObject getWXWebPageObject(String pageURL){
        WXWebpageObject object = new WXWebpageObject();
        object.webpageUrl = pageURL;
        return object;
    }

    /**
     * 微信分享标题(截断到512字节)
     */
    private static String getTitle(String text){

        // Null or empty text gives an empty title rather than null.
        if(TextUtils.isEmpty(text)) return "";

        byte[] titleByte = stringToBytes(text);
        if(titleByte == null) return "";
        // Only text longer than 512 UTF-8 bytes is rebuilt; shorter text is returned as the same
        // string object.
        if(titleByte.length > 512){
            // Index 512 is the first byte past the limit, and stepping back while it is a
            // continuation byte (10xxxxxx) lands end on a lead byte, so the kept prefix never ends
            // mid-character; for example, a three-byte character at bytes 510-512 gives end 510
            // and a 510-byte title.
            int end = 512;
            while ((titleByte[end] & 0xC0) == 0x80) end--; //不在一个字符的中间截断
            byte[] subByte = new byte[end];
            System.arraycopy(titleByte, 0, subByte, 0, subByte.length);

            return  bytesToString(subByte);
        }else
            return text;
    }

    /**
     * 微信分享内容(截断到1024字节)
     */
    private static String getDescription(String text){
        if(TextUtils.isEmpty(text)) return "";
        byte[] contentByte = stringToBytes(text);
        if(contentByte == null) return "";
        // This follows the same rule as getTitle with a 1024-byte limit; for example, 1100 bytes
        // of two-byte characters put a lead byte at index 1024, so end stays 1024 and exactly 512
        // characters remain.
        if(contentByte.length> 1024){
            int end = 1024;
            while ((contentByte[end] & 0xC0) == 0x80) end--; //不在一个字符的中间截断
            byte[] subByte = new byte[end];
            System.arraycopy(contentByte, 0, subByte, 0, subByte.length);
            return bytesToString(subByte);
        }else{
            return text;
        }
    }

    /**
     * UTF-8 is used in both directions, so the byte counts match what the title and description
     * limits measure.
     */
    private static byte[] stringToBytes(String str){
        return str.getBytes(StandardCharsets.UTF_8);
    }

    private static String bytesToString(byte[] bytes){
        return new String(bytes,StandardCharsets.UTF_8);
    }
}

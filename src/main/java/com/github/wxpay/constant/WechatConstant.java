package com.github.wxpay.constant;

/**
 * 微信常量类
 */
public class WechatConstant {

		
		//商户号（请查看微信商户公众平台）			
		final public static String MCH_ID ="YOUR_MCH_ID";
		
		//API密钥（32位字符串）（请查看微信商户公众平台）		
		final public static String MCH_KEY="YOUR_MCH_KEY";
		
		//小程序ID（请查看微信小程序公众平台）		
		final public static  String APPID ="YOUR_APPID";
		
		//	小程序密钥 （请查看微信小程序公众平台）
		final public static  String SECRET ="YOUR_APP_SECRET";
}

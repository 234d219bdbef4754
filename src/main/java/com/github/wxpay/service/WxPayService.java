package com.github.wxpay.service;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * 微信统一下单接口
 *
 */
public interface WxPayService {

    /**
     * 微信支付
     * @param productId     商品id
     * @param openId        用户openId
     * @return              微信统一下单返回结果
     * @throws Exception
     */
    Map<String,String>  wxPay(String productId, String openId, JSONObject jsonObject)throws Exception;

}

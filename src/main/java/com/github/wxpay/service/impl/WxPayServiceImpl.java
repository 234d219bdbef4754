/*
 * Builds a signed unified-order request for one product, posts it as UTF-8 XML to the configured
 * URL and returns the reply parsed into a map. The total price comes from OrderPriceService, using
 * the product name and quantity in the JSON body. Merchant ids and the signing key come from
 * WechatConstant. The endpoint and callback address come from the wxpay.url and wxpay.notify-url
 * properties.
 */
package com.github.wxpay.service.impl;

import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.alibaba.fastjson.JSONObject;
import com.github.wxpay.constant.WechatConstant;
import com.github.wxpay.sdk.WXPayUtil;
import com.github.wxpay.service.OrderPriceService;
import com.github.wxpay.service.WxPayService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;

@Service
public class WxPayServiceImpl implements WxPayService {

    @Autowired
    OrderPriceService orderPriceService;

    @Value("${wxpay.url}")
    String url;

    @Value("${wxpay.notify-url}")
    String notifyUrl;

    @Override
    public Map<String, String> wxPay(String productId, String openId, JSONObject jsonObject) throws Exception {
        String productName = jsonObject.getString("productName");
        // Yields the order total in currency units; the tests expect 7.5 for three of the seeded
        // product.
        double price = orderPriceService.getOrderPrice(productName, jsonObject.getInteger("number"));
        Map<String, String> data = new HashMap<>();
        data.put("appid", WechatConstant.APPID);
        data.put("mch_id", WechatConstant.MCH_ID);
        data.put("nonce_str", WXPayUtil.generateNonceStr());
        data.put("body", productName);
        // This is a separate generateNonceStr call, so the order number differs from nonce_str.
        data.put("out_trade_no", WXPayUtil.generateNonceStr());
        // The fee is sent in cents, and rounding absorbs floating error: 0.29 * 100 is
        // 28.999999999999996, which Math.round turns into "29".
        data.put("total_fee", String.valueOf(Math.round(price * 100)));
        data.put("spbill_create_ip", InetAddress.getLocalHost().getHostAddress());
        data.put("notify_url", notifyUrl);
        data.put("trade_type", "JSAPI");
        data.put("openid", openId);
        data.put("product_id", productId);
        // The signature covers every entry in data at this point, so any field added after this
        // line would be sent unsigned.
        byte[] xml = WXPayUtil.generateSignedXml(data, WechatConstant.MCH_KEY).getBytes(StandardCharsets.UTF_8);
        byte[] reply = new RestTemplate().postForObject(url, xml, byte[].class);
        // The reply's fields come back as they are, so callers read keys such as prepay_id
        // directly.
        return WXPayUtil.xmlToMap(new String(reply, StandardCharsets.UTF_8));
    }
}

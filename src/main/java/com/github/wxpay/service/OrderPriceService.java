package com.github.wxpay.service;

/**
 * Des -根据商品名称和数量获取订单总价
 */
public interface OrderPriceService {

	/**
	 * Des -根据商品名称和数量获取订单总价
	 * @return  double
	 */
	double getOrderPrice(String  name,Integer number);
}

/*
 * Looks up a goods record by product name through the mapper and returns its unit price multiplied
 * by the requested quantity.
 */
package com.github.wxpay.service.impl;

import com.github.wxpay.service.OrderPriceService;

import net.obbelor.exception.PassPortException;
import net.obbelor.mapper.GoodsMapper;
import net.obbelor.pojo.Goods;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OrderPriceServiceImpl implements OrderPriceService {

	@Autowired
	GoodsMapper goodsMapper;

	@Override
	public double getOrderPrice(String  name,Integer number) {

		// The probe object carries only the product name as its criterion.
		Goods good=new Goods();
		good.setProductName(name);
		Goods goods = goodsMapper.selectOne(good);
		// An unknown name raises PassPortException rather than yielding a zero total.
		if (goods == null) throw new PassPortException("no goods: " + name);
		// A null number throws NullPointerException; e.g. 3 × 2.5 gives 7.5.
		return number*goods.getProductPrice();
	}

}

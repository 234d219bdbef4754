/*
 * Goods data access: inherited tk.mybatis CRUD plus one custom listing query returning an untyped
 * List.
 */
package net.obbelor.mapper;

import java.util.List;

import net.obbelor.pojo.Goods;

import org.springframework.stereotype.Repository;

import tk.mybatis.mapper.common.Mapper;

@Repository
public interface GoodsMapper extends Mapper<Goods> {
    //商品信息查询
    public List queryAllGoodsInfo();


}

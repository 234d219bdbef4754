/*
 * Order data access for per-user listings, income totals and order counts, each method bound by
 * name to a mapped SQL statement.
 */
package net.obbelor.mapper;

import java.util.Date;
import java.util.List;

import net.obbelor.pojo.Orders;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

import tk.mybatis.mapper.common.Mapper;

@Repository
public interface OrdersMapper extends Mapper<Orders> {
    /**
     * A single unannotated parameter, so the mapped SQL may refer to it by any name.
     */
    public List  queryUserOrders(String uid);


    /**
     * The range bounds bind as todays and todaye, the names the mapped SQL must use.
     */
    List<Orders> getIncome(@Param("todays") Date todayStart, @Param("todaye") Date todayEnd);

    //获取本月收益
    public String getMonthIncome();

    public String totalIncome();

    Integer queryWaitingOrders();

    Integer queryFinishedOrders();

    Date orderMinDate();
    Date orderMaxDate();

}

package net.obbelor;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Timestamp;
import java.util.Collections;
import java.util.List;

import com.github.wxpay.service.OrderPriceService;

import net.obbelor.common.NonStaticResourceHttpRequestHandler;
import net.obbelor.mapper.ArticleMapper;
import net.obbelor.mapper.GoodsMapper;
import net.obbelor.mapper.OrdersMapper;
import net.obbelor.mapper.SymptomMapper;
import net.obbelor.mapper.TreatProjectMapper;
import net.obbelor.mapper.UserInfoMapper;
import net.obbelor.mapper.UsersMapper;
import net.obbelor.mapper.XueTreatMapper;
import net.obbelor.pojo.Article;
import net.obbelor.pojo.Goods;
import net.obbelor.pojo.Orders;
import net.obbelor.pojo.UserInfo;
import net.obbelor.pojo.vo.IlustrateVo;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.test.context.jdbc.Sql;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@Transactional
@Sql("/seed.sql")
class ObbelorApplicationTests {

    @Autowired
    OrderPriceService orderPriceService;
    @Autowired
    NonStaticResourceHttpRequestHandler handler;
    @Autowired
    ArticleMapper articleMapper;
    @Autowired
    GoodsMapper goodsMapper;
    @Autowired
    OrdersMapper ordersMapper;
    @Autowired
    SymptomMapper symptomMapper;
    @Autowired
    TreatProjectMapper treatProjectMapper;
    @Autowired
    UserInfoMapper userInfoMapper;
    @Autowired
    UsersMapper usersMapper;
    @Autowired
    XueTreatMapper xueTreatMapper;

    @Test
    void orderPriceIsPriceTimesNumber() {
        assertEquals(7.5, orderPriceService.getOrderPrice("艾灸贴", 3));
        assertThrows(NullPointerException.class, () -> orderPriceService.getOrderPrice("无此商品", 1));
    }

    @Test
    void handlerServesFileAndRange(@TempDir Path dir) throws Exception {
        Path file = Files.write(dir.resolve("a.txt"), "0123456789".getBytes());
        MockHttpServletRequest request = new MockHttpServletRequest("GET", "/a.txt");
        request.setAttribute(NonStaticResourceHttpRequestHandler.ATTR_FILE, file);
        MockHttpServletResponse response = new MockHttpServletResponse();
        handler.handleRequest(request, response);
        assertEquals("0123456789", response.getContentAsString());

        request.addHeader("Range", "bytes=2-4");
        response = new MockHttpServletResponse();
        handler.handleRequest(request, response);
        assertEquals(206, response.getStatus());
        assertArrayEquals("234".getBytes(), response.getContentAsByteArray());
    }

    @Test
    void cachedMapperKeepsRecord() {
        Article article = new Article();
        article.setId("a1");
        article.setTitle("艾灸入门");
        articleMapper.insert(article);
        assertEquals("艾灸入门", articleMapper.selectByPrimaryKey("a1").getTitle());
    }

    @Test
    void goodsList() {
        List goods = goodsMapper.queryAllGoodsInfo();
        assertEquals(2, goods.size());
        assertEquals(10.0, ((Goods) goods.get(1)).getProductPrice());
    }

    @Test
    void userOrders() {
        List orders = ordersMapper.queryUserOrders("u1");
        assertEquals(2, orders.size());
        assertEquals("u1", ((Orders) orders.get(0)).getUid());
    }

    @Test
    void incomeAndOrderFigures() {
        List<Orders> day = ordersMapper.getIncome(Timestamp.valueOf("2020-01-01 00:00:00"), Timestamp.valueOf("2020-01-01 23:59:59"));
        assertEquals("o2", day.get(0).getId());
        assertEquals(1, day.size());
        assertEquals("7.5", ordersMapper.getMonthIncome());
        assertEquals("37.5", ordersMapper.totalIncome());
        assertEquals(1, ordersMapper.queryWaitingOrders());
        assertEquals(2, ordersMapper.queryFinishedOrders());
        assertEquals(Timestamp.valueOf("2020-01-01 10:00:00").getTime(), ordersMapper.orderMinDate().getTime());
        assertTrue(ordersMapper.orderMaxDate().after(Timestamp.valueOf("2021-01-01 00:00:00")));
    }

    @Test
    void symptomSearch() {
        List<IlustrateVo> found = symptomMapper.getIlustrateBySearch("痛");
        assertEquals("头部疼痛", found.get(0).getIllustrate());
        assertEquals(1, found.size());
        assertEquals(Collections.emptyList(), symptomMapper.getIlustrateBySearch("咳嗽"));
    }

    @Test
    void treatProjectLookUp() {
        assertEquals("p1", treatProjectMapper.exists("艾灸"));
        assertNull(treatProjectMapper.exists("推拿"));
    }

    @Test
    void userAddresses() {
        List addresses = userInfoMapper.queryUserAddress("u1");
        assertEquals(1, addresses.size());
        assertEquals("北京", ((UserInfo) addresses.get(0)).getAddress());
    }

    @Test
    void userVersionUpdate() {
        usersMapper.updateVersion("2", "u1");
        assertEquals("2", usersMapper.selectByPrimaryKey("u1").getVersion());
    }

    @Test
    void acupointCounts() {
        assertEquals(2, xueTreatMapper.countXueWei("t1"));
        assertEquals(1, xueTreatMapper.countXueWei2("t1", "w2"));
    }
}

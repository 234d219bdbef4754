/*
 * Integration tests that boot the full Spring context, run /seed.sql before each test and roll
 * back afterwards through @Transactional, so inserts and updates never leak between tests. The
 * wxpay.url property points payment calls at a local port, so the wxPay test depends on a server
 * answering there. The remaining tests check the price service, the range-aware file handler and
 * each mapper against seeded values.
 */
package net.obbelor;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.sql.Timestamp;

import com.alibaba.fastjson.JSONObject;
import com.github.wxpay.service.*;

import net.obbelor.common.NonStaticResourceHttpRequestHandler;
import net.obbelor.exception.*;
import net.obbelor.mapper.*;
import net.obbelor.pojo.*;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.test.context.jdbc.Sql;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest(properties = "wxpay.url=http://localhost:8090/pay/unifiedorder")
@Transactional
@Sql("/seed.sql")
class ObbelorApplicationTests {

    @Autowired
    OrderPriceService orderPriceService;
    @Autowired
    WxPayService wxPayService;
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
    void orderPrice() {
        assertEquals(7.5, orderPriceService.getOrderPrice("艾灸贴", 3));
        // A name with no matching priced product raises PassPortException instead of returning a
        // price.
        assertThrows(PassPortException.class, () -> orderPriceService.getOrderPrice("推拿", 1));
    }

    @Test
    void wxPay() throws Exception {
        // fastjson's lenient parser accepts the unquoted keys and single-quoted strings used here.
        JSONObject order = JSONObject.parseObject("{productName: '艾灸贴', number: 3}");
        // Only the presence of prepay_id in the parsed reply is asserted, not its value.
        assertNotNull(wxPayService.wxPay("g1", "openid", order).get("prepay_id"));
    }

    @Test
    void handlerServesFileAndRange(@TempDir Path dir) throws Exception {
        MockHttpServletRequest request = new MockHttpServletRequest("GET", "/a.txt");
        // The handler takes the file from a request attribute rather than the URL path;
        // Files.write returns the written path, so the attribute holds the temp file.
        request.setAttribute(NonStaticResourceHttpRequestHandler.ATTR_FILE, Files.write(dir.resolve("a.txt"), "0123456789".getBytes()));
        MockHttpServletResponse response = new MockHttpServletResponse();
        handler.handleRequest(request, response);
        assertEquals("0123456789", response.getContentAsString());
        // The same request is reused with a Range header added; the range is inclusive, so offsets
        // 2, 3 and 4 give "234" with status 206.
        request.addHeader("Range", "bytes=2-4");
        // A new response is needed because the first one already holds the full ten-byte body.
        response = new MockHttpServletResponse();
        handler.handleRequest(request, response);
        assertEquals(206, response.getStatus());
        assertEquals("234", response.getContentAsString());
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
        // Index 1 is the second row, so this expectation depends on the order in which the query
        // returns the seed rows.
        assertEquals(10.0, ((Goods) goodsMapper.queryAllGoodsInfo().get(1)).getProductPrice());
    }

    @Test
    void userOrders() {
        assertEquals("o3", ((Orders) ordersMapper.queryUserOrders("u2").get(0)).getId());
    }

    @Test
    void incomeAndOrderFigures() {
        // Both bounds are the same instant, which orderMinDate below confirms is the earliest
        // seeded order time, and the first order returned there is o2.
        Timestamp day = Timestamp.valueOf("2020-01-01 10:00:00");
        assertEquals("o2", ordersMapper.getIncome(day, day).get(0).getId());
        // Month and total income come back as strings, not numbers.
        assertEquals("7.5", ordersMapper.getMonthIncome());
        assertEquals("37.5", ordersMapper.totalIncome());
        assertEquals(1, ordersMapper.queryWaitingOrders());
        assertEquals(2, ordersMapper.queryFinishedOrders());
        // The comparison uses getTime so that the Date and Timestamp types do not affect equality.
        assertEquals(day.getTime(), ordersMapper.orderMinDate().getTime());
        // Only a lower bound is checked, so any seeded order after this instant satisfies it.
        assertTrue(ordersMapper.orderMaxDate().after(Timestamp.valueOf("2021-01-01 00:00:00")));
    }

    @Test
    void symptomSearch() {
        assertEquals("头部疼痛", symptomMapper.getIlustrateBySearch("痛").get(0).getIllustrate());
        // A term that matches nothing gives an empty list, not null.
        assertTrue(symptomMapper.getIlustrateBySearch("咳嗽").isEmpty());
    }

    @Test
    void treatProjectLookUp() {
        // exists returns the matching project id, or null when there is no match, rather than a
        // boolean.
        assertEquals("p1", treatProjectMapper.exists("艾灸"));
        assertNull(treatProjectMapper.exists("推拿"));
    }

    @Test
    void userAddresses() {
        assertEquals("上海", ((UserInfo) userInfoMapper.queryUserAddress("u2").get(0)).getAddress());
    }

    @Test
    void userVersionUpdate() {
        // The arguments run version first and then userId.
        usersMapper.updateVersion("2", "u1");
        assertEquals("2", usersMapper.selectByPrimaryKey("u1").getVersion());
    }

    @Test
    void acupointCounts() {
        assertEquals(2, xueTreatMapper.countXueWei("t1"));
        // countXueWei counts every row for t1, giving 2, while countXueWei2 narrows the count to
        // the t1 and w2 pair, giving 1.
        assertEquals(1, xueTreatMapper.countXueWei2("t1", "w2"));
    }
}

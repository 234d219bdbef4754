package net.obbelor;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.file.Files;
import java.nio.file.Path;

import com.github.wxpay.service.OrderPriceService;

import net.obbelor.common.NonStaticResourceHttpRequestHandler;
import net.obbelor.mapper.ArticleMapper;
import net.obbelor.pojo.Article;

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
}

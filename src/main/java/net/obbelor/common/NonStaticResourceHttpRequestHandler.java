/*
 * Streams a local file over HTTP by reusing Spring's resource handling: callers put a Path under
 * the ATTR_FILE request attribute before delegating the request here.
 */
package net.obbelor.common;

import java.nio.file.Path;

import javax.servlet.http.HttpServletRequest;

import org.springframework.core.io.FileSystemResource;
import org.springframework.core.io.Resource;
import org.springframework.stereotype.Component;
import org.springframework.web.servlet.resource.ResourceHttpRequestHandler;

/**
 * 描述：
 * <p>
 * 非静态资源相关工具类
 */

//自定义ResourceHttpRequestHandler
// 在其他controller中直接注入此ResourceHttpRequestHandler对象
@Component
public class NonStaticResourceHttpRequestHandler extends ResourceHttpRequestHandler {

    //用来获取文件路径的常量
    public static final String ATTR_FILE = "NON-STATIC-FILE";

    @Override
    protected Resource getResource(HttpServletRequest request) {
        // The attribute must be set beforehand and must hold a java.nio Path, or the cast fails.
        Path filePath = (Path) request.getAttribute(ATTR_FILE);
        return new FileSystemResource(filePath);
    }
}

/*
 * Spring Boot entry point that also scans com.github.wxpay, so the payment service becomes a bean,
 * and registers the mapper interfaces in net.obbelor.mapper.
 */
package net.obbelor;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

import tk.mybatis.spring.annotation.MapperScan;

@SpringBootApplication(scanBasePackages = {"net.obbelor", "com.github.wxpay"})
@MapperScan("net.obbelor.mapper")
public class ObbelorApplication {

    public static void main(String[] args) {
        SpringApplication.run(ObbelorApplication.class, args);
    }
}

/*
 * Order row holding an owner uid, price, integer status and order time, which the tests' income,
 * count and date queries read.
 */
package net.obbelor.pojo;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Id;

import lombok.Data;

@Data
public class Orders implements Serializable {
    @Id
    private String id;
    private String uid;
    private Double price;
    private Integer status;
    private Date orderTime;
}

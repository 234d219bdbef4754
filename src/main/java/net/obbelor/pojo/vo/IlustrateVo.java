/*
 * Plain value object with no @Id that carries a name and its illustrate text.
 */
package net.obbelor.pojo.vo;

import java.io.Serializable;

import lombok.Data;

@Data
public class IlustrateVo implements Serializable {
    private String name;
    private String illustrate;
}

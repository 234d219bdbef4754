/*
 * Record keyed by id that carries only a name, with accessors generated by Lombok.
 */
package net.obbelor.pojo;

import java.io.Serializable;

import javax.persistence.Id;

import lombok.Data;

@Data
public class MedicalRecord implements Serializable {
    @Id
    private String id;
    private String name;
}

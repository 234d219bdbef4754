/*
 * User row keyed by userId rather than id, with a version string that UsersMapper.updateVersion
 * rewrites.
 */
package net.obbelor.pojo;

import java.io.Serializable;

import javax.persistence.Id;

import lombok.Data;

@Data
public class Users implements Serializable {
    @Id
    private String userId;
    private String version;
}

/*
 * Users CRUD from tk.mybatis plus a statement writing a version value for a given user id.
 */
package net.obbelor.mapper;

import net.obbelor.pojo.Users;

import org.apache.ibatis.annotations.Param;

import tk.mybatis.mapper.common.Mapper;

public interface UsersMapper extends Mapper<Users> {
    public void updateVersion(@Param("version") String version,@Param("userId") String userId);
}

/*
 * UserInfo CRUD from tk.mybatis plus a query listing a user's addresses, returned as an untyped
 * List.
 */
package net.obbelor.mapper;

import java.util.List;

import net.obbelor.pojo.UserInfo;

import org.springframework.stereotype.Repository;

import tk.mybatis.mapper.common.Mapper;

@Repository
public interface UserInfoMapper extends Mapper<UserInfo> {
   public List queryUserAddress(String userId);
}

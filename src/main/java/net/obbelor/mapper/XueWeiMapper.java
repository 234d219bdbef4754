/*
 * Inherited tk.mybatis CRUD for XueWei records, with namespace-level MyBatis caching.
 */
package net.obbelor.mapper;

import net.obbelor.pojo.XueWei;

import org.apache.ibatis.annotations.CacheNamespace;

import tk.mybatis.mapper.common.Mapper;

@CacheNamespace
public interface XueWeiMapper extends Mapper<XueWei> {
}

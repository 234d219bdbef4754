/*
 * Inherited tk.mybatis CRUD for Video records, with namespace-level MyBatis caching.
 */
package net.obbelor.mapper;

import net.obbelor.pojo.Video;

import org.apache.ibatis.annotations.CacheNamespace;

import tk.mybatis.mapper.common.Mapper;

@CacheNamespace
public interface VideoMapper extends Mapper<Video> {
}

/*
 * TreatProject CRUD with namespace caching, plus a lookup by treatment name.
 */
package net.obbelor.mapper;

import net.obbelor.pojo.TreatProject;

import org.apache.ibatis.annotations.CacheNamespace;
import org.apache.ibatis.annotations.Param;

import tk.mybatis.mapper.common.Mapper;

@CacheNamespace
public interface TreatProjectMapper extends Mapper<TreatProject> {
    //根据treatName查询
    public String exists(@Param("treatName") String treatName);
}

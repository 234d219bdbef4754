/*
 * Exposes generic tk.mybatis CRUD for Article, with query results cached in this mapper's
 * namespace.
 */
package net.obbelor.mapper;

import net.obbelor.pojo.Article;

import org.apache.ibatis.annotations.CacheNamespace;

import tk.mybatis.mapper.common.Mapper;

@CacheNamespace //二级缓存mybatis中有2级缓存 第一级SQLSessin级别 第二级SQLSessionFactory
public interface ArticleMapper extends Mapper<Article> {
}

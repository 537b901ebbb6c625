/*
 * Converts articles between DTO, REST and Realm forms by copying the same six fields one to one,
 * with no defaults or checks. The two toRealm functions have identical bodies, so a new article
 * field has to be added to all four functions. The toObject functions pass fields by position, so
 * their order must match Article's constructor.
 */
package com.teldator.common.data.converters

import com.jalvazo.common.internal.data.entities.dto.Article
import com.jalvazo.common.internal.data.entities.rest.RestArticle
import com.teldator.common.data.entities.realm.RealmArticle

internal fun Article.toRealm(): RealmArticle {
	val realm = RealmArticle()
	realm.id = id
	realm.name = name
	realm.status = status
	realm.url = url
	realm.shortName = shortName
	realm.order = order
	return realm
}

internal fun RestArticle.toRealm(): RealmArticle {
	val realm = RealmArticle()
	realm.id = id
	realm.name = name
	realm.status = status
	realm.url = url
	realm.shortName = shortName
	realm.order = order
	return realm
}

internal fun RestArticle.toObject(): Article = Article(
	id,
	name,
	status,
	url,
	shortName,
	order
)

internal fun RealmArticle.toObject(): Article = Article(
	id,
	name,
	status,
	url,
	shortName,
	order
)

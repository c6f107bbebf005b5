/*
 * Maps ColumnObj objects to rows of the COLUMN_OBJ SQLite table for greenDAO's AbstractDao, with a
 * Long primary key stored in the _id column. createTable and dropTable manage the schema. Each
 * bindValues copies an entity's fields into a prepared statement, and readEntity and readKey
 * rebuild entities or keys from a Cursor row. updateKeyAfterInsert, getKey and hasKey handle the
 * key. The Properties ordinals, the CREATE TABLE column order, the bind indexes and the cursor
 * offsets must all stay in step, because each relies only on position.
 */
package cn.com.cynerex.tools.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.com.cynerex.obj.ColumnObj;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The second type argument, Long, is the key type. It matches the _id column and ColumnObj's
 * getId/setId.
 */
public class ColumnObjDao extends AbstractDao<ColumnObj, Long> {

	public static final String TABLENAME = "COLUMN_OBJ";

	/**
	 * Each Property gives, in order: ordinal (column position), Java type, field name, whether it
	 * is the primary key, and SQL column name. Only id is flagged as the key. Changing an ordinal
	 * without changing createTable, bindValues and readEntity would make reads and writes use the
	 * wrong columns.
	 */
	public static class Properties {
		public final static Property id = new Property(0, Long.class, "id", true, "_id");
		public final static Property uuid = new Property(1, String.class, "uuid", false, "UUID");
		public final static Property updated = new Property(2, String.class, "updated", false, "UPDATED");
		public final static Property name = new Property(3, String.class, "name", false, "NAME");
		public final static Property comment = new Property(4, String.class, "comment", false, "COMMENT");
		public final static Property domain = new Property(5, String.class, "domain", false, "DOMAIN");
		public final static Property parentId = new Property(6, String.class, "parentId", false, "PARENT_ID");
		/**
		 * Properties typed as primitive int map to INTEGER NOT NULL columns. String properties map
		 * to nullable TEXT columns.
		 */
		public final static Property displayOrder = new Property(7, int.class, "displayOrder", false, "DISPLAY_ORDER");
		public final static Property url = new Property(8, String.class, "url", false, "URL");
		public final static Property contentShowType = new Property(9, int.class, "contentShowType", false, "CONTENT_SHOW_TYPE");
		public final static Property treeOrder = new Property(10, String.class, "treeOrder", false, "TREE_ORDER");
		public final static Property position = new Property(11, int.class, "position", false, "POSITION");
		public final static Property edition = new Property(12, int.class, "edition", false, "EDITION");
		public final static Property link = new Property(13, String.class, "link", false, "LINK");
		public final static Property containerType = new Property(14, int.class, "containerType", false, "CONTAINER_TYPE");
		public final static Property thumbnail1Url = new Property(15, String.class, "thumbnail1Url", false, "THUMBNAIL1_URL");
		public final static Property type = new Property(16, int.class, "type", false, "TYPE");
		public final static Property alias = new Property(17, String.class, "alias", false, "ALIAS");
		public final static Property dirname = new Property(18, String.class, "dirname", false, "DIRNAME");
		public final static Property seoTitle = new Property(19, String.class, "seoTitle", false, "SEO_TITLE");
		public final static Property seoKeywords = new Property(20, String.class, "seoKeywords", false, "SEO_KEYWORDS");
		public final static Property seoDescription = new Property(21, String.class, "seoDescription", false, "SEO_DESCRIPTION");
	}

	/**
	 * Builds the DAO from greenDAO's table configuration alone, with no session attached.
	 */
	public ColumnObjDao(DaoConfig config) {
		super(config);
	}
	
	/**
	 * Same as the one-argument constructor, but also attaches the session that owns this DAO.
	 */
	public ColumnObjDao(DaoConfig config, AbstractDaoSession daoSession) {
		super(config, daoSession);
	}

	/** Creates the underlying database table. */
	public static void createTable(Database db, boolean ifNotExists) {
		// With ifNotExists true, the statement begins "CREATE TABLE IF NOT EXISTS \"COLUMN_OBJ\"
		// (", so running it twice does no harm. With false, a second run fails because the table
		// already exists.
		String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns the id when the insert
        // leaves it NULL. Columns for primitive int fields are NOT NULL because those fields can
        // never be null. Every TEXT column accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"COLUMN_OBJ\" (" + //
				"\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
				"\"UUID\" TEXT," + // 1: uuid
				"\"UPDATED\" TEXT," + // 2: updated
				"\"NAME\" TEXT," + // 3: name
				"\"COMMENT\" TEXT," + // 4: comment
				"\"DOMAIN\" TEXT," + // 5: domain
				"\"PARENT_ID\" TEXT," + // 6: parentId
				"\"DISPLAY_ORDER\" INTEGER NOT NULL ," + // 7: displayOrder
				"\"URL\" TEXT," + // 8: url
				"\"CONTENT_SHOW_TYPE\" INTEGER NOT NULL ," + // 9: contentShowType
				"\"TREE_ORDER\" TEXT," + // 10: treeOrder
				"\"POSITION\" INTEGER NOT NULL ," + // 11: position
				"\"EDITION\" INTEGER NOT NULL ," + // 12: edition
				"\"LINK\" TEXT," + // 13: link
				"\"CONTAINER_TYPE\" INTEGER NOT NULL ," + // 14: containerType
				"\"THUMBNAIL1_URL\" TEXT," + // 15: thumbnail1Url
				"\"TYPE\" INTEGER NOT NULL ," + // 16: type
				"\"ALIAS\" TEXT," + // 17: alias
				"\"DIRNAME\" TEXT," + // 18: dirname
				"\"SEO_TITLE\" TEXT," + // 19: seoTitle
				"\"SEO_KEYWORDS\" TEXT," + // 20: seoKeywords
				"\"SEO_DESCRIPTION\" TEXT);"); // 21: seoDescription
	}

	/** Drops the underlying database table. */
	public static void dropTable(Database db, boolean ifExists) {
		// For example, ifExists true yields DROP TABLE IF EXISTS "COLUMN_OBJ", which does not fail
		// when the table is missing.
		String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COLUMN_OBJ\"";
        db.execSQL(sql);
	}

	@Override
	public final void bindValues(SQLiteStatement stmt, ColumnObj entity) {
		// Null String fields are skipped rather than bound. Clearing first makes those parameters
		// NULL; without it, a reused statement would keep the previous entity's value in those
		// slots.
		stmt.clearBindings();
 
		// A null id leaves parameter 1 unbound, so _id becomes NULL and SQLite generates the key
		// on insert.
		Long id = entity.getId();
		if (id != null) {
			// Parameter indexes are 1-based, so each index is the property ordinal plus one. For
			// example, id (ordinal 0) binds at 1 and seoDescription (ordinal 21) binds at 22.
			stmt.bindLong(1, id);
		}
 
		String uuid = entity.getUuid();
		if (uuid != null) {
			stmt.bindString(2, uuid);
		}
 
		String updated = entity.getUpdated();
		if (updated != null) {
			stmt.bindString(3, updated);
		}
 
		String name = entity.getName();
		if (name != null) {
			stmt.bindString(4, name);
		}
 
		String comment = entity.getComment();
		if (comment != null) {
			stmt.bindString(5, comment);
		}
 
		String domain = entity.getDomain();
		if (domain != null) {
			stmt.bindString(6, domain);
		}
 
		String parentId = entity.getParentId();
		if (parentId != null) {
			stmt.bindString(7, parentId);
		}
		// Primitive int fields are always bound, widened to long, with no null check. They fill
		// the NOT NULL columns.
		stmt.bindLong(8, entity.getDisplayOrder());
 
		String url = entity.getUrl();
		if (url != null) {
			stmt.bindString(9, url);
		}
		stmt.bindLong(10, entity.getContentShowType());
 
		String treeOrder = entity.getTreeOrder();
		if (treeOrder != null) {
			stmt.bindString(11, treeOrder);
		}
		stmt.bindLong(12, entity.getPosition());
		stmt.bindLong(13, entity.getEdition());
 
		String link = entity.getLink();
		if (link != null) {
			stmt.bindString(14, link);
		}
		stmt.bindLong(15, entity.getContainerType());
 
		String thumbnail1Url = entity.getThumbnail1Url();
		if (thumbnail1Url != null) {
			stmt.bindString(16, thumbnail1Url);
		}
		stmt.bindLong(17, entity.getType());
 
		String alias = entity.getAlias();
		if (alias != null) {
			stmt.bindString(18, alias);
		}
 
		String dirname = entity.getDirname();
		if (dirname != null) {
			stmt.bindString(19, dirname);
		}
 
		String seoTitle = entity.getSeoTitle();
		if (seoTitle != null) {
			stmt.bindString(20, seoTitle);
		}
 
		String seoKeywords = entity.getSeoKeywords();
		if (seoKeywords != null) {
			stmt.bindString(21, seoKeywords);
		}
 
		String seoDescription = entity.getSeoDescription();
		if (seoDescription != null) {
			stmt.bindString(22, seoDescription);
		}
	}

	@Override
	public final void bindValues(DatabaseStatement stmt, ColumnObj entity) {
		// Repeats the SQLiteStatement version through greenDAO's Database statement wrapper. Any
		// change to the indexes or null handling must be made in both methods.
		stmt.clearBindings();
 
		Long id = entity.getId();
		if (id != null) {
			stmt.bindLong(1, id);
		}
 
		String uuid = entity.getUuid();
		if (uuid != null) {
			stmt.bindString(2, uuid);
		}
 
		String updated = entity.getUpdated();
		if (updated != null) {
			stmt.bindString(3, updated);
		}
 
		String name = entity.getName();
		if (name != null) {
			stmt.bindString(4, name);
		}
 
		String comment = entity.getComment();
		if (comment != null) {
			stmt.bindString(5, comment);
		}
 
		String domain = entity.getDomain();
		if (domain != null) {
			stmt.bindString(6, domain);
		}
 
		String parentId = entity.getParentId();
		if (parentId != null) {
			stmt.bindString(7, parentId);
		}
		stmt.bindLong(8, entity.getDisplayOrder());
 
		String url = entity.getUrl();
		if (url != null) {
			stmt.bindString(9, url);
		}
		stmt.bindLong(10, entity.getContentShowType());
 
		String treeOrder = entity.getTreeOrder();
		if (treeOrder != null) {
			stmt.bindString(11, treeOrder);
		}
		stmt.bindLong(12, entity.getPosition());
		stmt.bindLong(13, entity.getEdition());
 
		String link = entity.getLink();
		if (link != null) {
			stmt.bindString(14, link);
		}
		stmt.bindLong(15, entity.getContainerType());
 
		String thumbnail1Url = entity.getThumbnail1Url();
		if (thumbnail1Url != null) {
			stmt.bindString(16, thumbnail1Url);
		}
		stmt.bindLong(17, entity.getType());
 
		String alias = entity.getAlias();
		if (alias != null) {
			stmt.bindString(18, alias);
		}
 
		String dirname = entity.getDirname();
		if (dirname != null) {
			stmt.bindString(19, dirname);
		}
 
		String seoTitle = entity.getSeoTitle();
		if (seoTitle != null) {
			stmt.bindString(20, seoTitle);
		}
 
		String seoKeywords = entity.getSeoKeywords();
		if (seoKeywords != null) {
			stmt.bindString(21, seoKeywords);
		}
 
		String seoDescription = entity.getSeoDescription();
		if (seoDescription != null) {
			stmt.bindString(22, seoDescription);
		}
	}

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor row. It is nonzero when
        // the row also holds other columns before these. The key is the column at offset + 0, and
        // NULL gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ColumnObj readEntity(Cursor cursor, int offset) {
        // Arguments follow ColumnObj's constructor order, which matches the column order. Nullable
        // TEXT and the key column are null-checked, while the NOT NULL int columns are read
        // directly with getInt.
        ColumnObj entity = new ColumnObj( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // uuid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // updated
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // comment
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // domain
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // parentId
            cursor.getInt(offset + 7), // displayOrder
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // url
            cursor.getInt(offset + 9), // contentShowType
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // treeOrder
            cursor.getInt(offset + 11), // position
            cursor.getInt(offset + 12), // edition
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // link
            cursor.getInt(offset + 14), // containerType
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // thumbnail1Url
            cursor.getInt(offset + 16), // type
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // alias
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // dirname
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // seoTitle
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // seoKeywords
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // seoDescription
            false // isChannelChecked: not stored
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ColumnObj entity, int offset) {
        // Refreshes an existing object in place, reading the same positions as the
        // constructor-based readEntity. The flag that has no column is not touched, so it keeps
        // its current value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUuid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUpdated(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setComment(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDomain(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setParentId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDisplayOrder(cursor.getInt(offset + 7));
        entity.setUrl(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setContentShowType(cursor.getInt(offset + 9));
        entity.setTreeOrder(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPosition(cursor.getInt(offset + 11));
        entity.setEdition(cursor.getInt(offset + 12));
        entity.setLink(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setContainerType(cursor.getInt(offset + 14));
        entity.setThumbnail1Url(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setType(cursor.getInt(offset + 16));
        entity.setAlias(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setDirname(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setSeoTitle(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setSeoKeywords(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setSeoDescription(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(ColumnObj entity, long rowId) {
        // rowId is the id SQLite gave the new row. For example, an insert that returns 42 sets the
        // entity's id to 42, so later updates and deletes can find that row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ColumnObj entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Returning true tells greenDAO that entities of this type can be updated and refreshed in
        // place, which relies on bindValues and the in-place readEntity.
        return true;
    }

	@Override
	public boolean hasKey(ColumnObj object) {
		// True once the entity has an id, either set by hand or assigned through
		// updateKeyAfterInsert. A null id means the row has no key yet.
		return object.getId() != null;
	}
    
}

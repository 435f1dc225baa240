/*
 * Lazily created singleton that opens a greenDAO database and exposes its DaoSession. init must
 * run before any other method, because every query goes through mDaoSession, which stays null
 * until then. The class seeds the city table from a bundled JSON asset, looks up city rows by
 * adcode or by name and climbs from district to parent, and stores and reads search-history POIs
 * whose title and snippet pass through SafeUtils encrypt and decrypt. It also keeps a table of
 * driver history points and returns the last point's time in milliseconds.
 */
package com.quaralix.dachangcx.business.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabaseLockedException;

import com.alibaba.fastjson.JSON;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.blankj.utilcode.util.ObjectUtils;
import com.quaralix.dachangcx.business.db.entity.AMapCityEntity;
import com.quaralix.dachangcx.business.db.entity.AMapCityEntityDao;
import com.quaralix.dachangcx.business.db.entity.DaoMaster;
import com.quaralix.dachangcx.business.db.entity.DaoSession;
import com.quaralix.dachangcx.business.db.entity.DriverHistoryPoiBean;
import com.quaralix.dachangcx.business.db.entity.HistoryPoiItemEntity;
import com.quaralix.dachangcx.business.db.entity.HistoryPoiItemEntityDao;
import com.quaralix.dachangcx.utils.StringFormatUtils;
import com.quaralix.dachangcx.utils.TimeUtils;
import com.quaralix.dachangcx.utils.safe.SafeUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class DBHelper {

    private static final String DBName = "DB_NAME_CLIENT";

    private static DBHelper mInstance;

    private static final String DB_AMAP_CITY_ENTITY_INITIAL = "DB_AMAP_CITY_ENTITY";
    private static final String DB_AMAP_CITY_ENTITY_FILE = "cl_json_amap_city.json";

    private DaoMaster.DevOpenHelper mOpenHelper;
    private DaoMaster mDaoMaster;
    private DaoSession mDaoSession;

    private DBHelper() {
    }

    /**
     * The first null check skips the lock once the instance exists; the second, inside the lock,
     * keeps two racing threads from both creating one.
     */
    public static DBHelper getInstance() {
        if (mInstance == null) {
            synchronized (DBHelper.class) {
                if (mInstance == null) {
                    mInstance = new DBHelper();
                }
            }
        }
        return mInstance;
    }

    /**
     * Holding the class lock keeps concurrent init calls from interleaving their assignments. If
     * the database is locked, the exception is caught and all three fields keep their earlier
     * values, which are null on the first call.
     */
    public void init(Context context) {
        synchronized (DBHelper.class) {
            try {
                mOpenHelper = new DaoMaster.DevOpenHelper(context, DBName, null);
                mDaoMaster = new DaoMaster(mOpenHelper.getWritableDb());
                mDaoSession = mDaoMaster.newSession();
            } catch (SQLiteDatabaseLockedException e) {

            }
        }
    }

    public DaoSession getDaoSession() {
        return mDaoSession;
    }

    /**
     * Seeds only when the city table has zero rows. The asset must be a JSON object whose RECORDS
     * member holds an array of city records. The deletion of the three listed ids runs on every
     * call, whether or not seeding happened. Any exception is printed and not rethrown.
     */
    public void initAmapCityEntityIfNeed() {
        try {
            if (mDaoSession.getAMapCityEntityDao().count() == 0) {
                String json = StringFormatUtils.getFromAssets(DB_AMAP_CITY_ENTITY_FILE);
                // getString returns the RECORDS array as text, which is then parsed a second time
                // into entities.
                String records = JSON.parseObject(json).getString("RECORDS");
                List<AMapCityEntity> aMapCityEntities = JSON.parseArray(records,
                        AMapCityEntity.class);
                if (ObjectUtils.isNotEmpty(aMapCityEntities)) {
                    // insertInTx writes all rows in one transaction, so a failure part way through
                    // leaves the table empty rather than partly filled.
                    mDaoSession.getAMapCityEntityDao().insertInTx(aMapCityEntities);
                }
            }

            //删除指定 id 的城市记录
            QueryBuilder<AMapCityEntity> queryBuilder = mDaoSession.getAMapCityEntityDao().queryBuilder();
            // The three id conditions are joined with or, so a row is selected if it matches any
            // of them.
            queryBuilder.where(queryBuilder.or(AMapCityEntityDao.Properties.Id.eq(14077),
                    AMapCityEntityDao.Properties.Id.eq(13310), AMapCityEntityDao.Properties.Id.eq(15541)));
            List<AMapCityEntity> AMapCityEntities = queryBuilder.list();
            if (ObjectUtils.isNotEmpty(AMapCityEntities)) {
                for (AMapCityEntity AMapCityEntity : AMapCityEntities) {
                    if (AMapCityEntity != null) {
                        mDaoSession.delete(AMapCityEntity);
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resolves an adcode to a city-level row. Province and city rows come back unchanged, and so
     * does any other level. A district row is replaced by the row whose adcode equals the
     * district's parent value. The result is null when a lookup finds nothing. The level must be
     * non-null, because a switch on a null String throws.
     */
    public AMapCityEntity getCityAMapCityEntity(String adCode) {
        AMapCityEntity mAMapCityEntity = getAMapCityEntity(adCode);
        if (ObjectUtils.isNotEmpty(mAMapCityEntity)) {
            switch (mAMapCityEntity.getLevel()) {
                case "province":
                    break;
                case "city":
                    break;
                case "district":
                    mAMapCityEntity = getAMapCityEntity(mAMapCityEntity.getParent());
                    break;
            }
        }
        return mAMapCityEntity;
    }

    /**
     * When several rows share the adcode, only the first one in the query's order is returned; the
     * result is null when there is none.
     */
    public AMapCityEntity getAMapCityEntity(String adCode) {
        List<AMapCityEntity> cityEntities = getDaoSession().getAMapCityEntityDao().queryBuilder().where(
                AMapCityEntityDao.Properties.Adcode.eq(adCode))
                .build()
                .list();

        if (ObjectUtils.isNotEmpty(cityEntities)) {
            return cityEntities.get(0);
        } else {
            return null;
        }
    }

    /**
     * 获取城市级别的city
     *
     * @param cityName city name
     * @return entity
     */
    public AMapCityEntity getCityAMapCityEntityByName(String cityName) {
        // Same climb as getCityAMapCityEntity, except the first lookup is by name; the parent is
        // still looked up by adcode.
        AMapCityEntity mAMapCityEntity = getAMapCityEntityByName(cityName);
        if (ObjectUtils.isNotEmpty(mAMapCityEntity)) {
            switch (mAMapCityEntity.getLevel()) {
                case "province":

                    break;
                case "city":
                    break;
                case "district":
                    mAMapCityEntity = getAMapCityEntity(mAMapCityEntity.getParent());
                    break;
            }
        }
        return mAMapCityEntity;
    }

    /**
     * 根据城市名称获取数据
     */
    public AMapCityEntity getAMapCityEntityByName(String cityName) {
        List<AMapCityEntity> cityEntities = getDaoSession().getAMapCityEntityDao().queryBuilder()
                .where(AMapCityEntityDao.Properties.Name.eq(cityName)).build().list();
        if (ObjectUtils.isNotEmpty(cityEntities)) {
            return cityEntities.get(0);
        } else {
            return null;
        }
    }

    /**
     * 插入选择过数据
     */
    public void insertHistoryPoiItem(PoiItem poiItem) {
        // Items without coordinates are skipped because latitude and longitude are read
        // unconditionally further down.
        if (poiItem == null || poiItem.getLatLonPoint() == null) {
            return;
        }

        // Titles are stored encrypted, so the lookup compares against the encrypted title, the
        // same form the insert below writes.
        QueryBuilder<HistoryPoiItemEntity> queryBuilder = getDaoSession().getHistoryPoiItemEntityDao()
                .queryBuilder().where(HistoryPoiItemEntityDao.Properties.Title.eq(SafeUtils.encrypt(poiItem.getTitle())));
        long count = queryBuilder.count();
        // Deleting earlier rows with the same title and then inserting means choosing a place
        // again moves it to the newest position instead of duplicating it; for example, picking
        // the same station twice leaves one row.
        if (count > 0) {
            queryBuilder.buildDelete().executeDeleteWithoutDetachingEntities();
        }

        // Only the title and snippet are encrypted; ids, codes, names, postcode and coordinates
        // are stored as given.
        HistoryPoiItemEntity historyPoiItemEntity = new HistoryPoiItemEntity(
                poiItem.getPoiId(),
                SafeUtils.encrypt(poiItem.getTitle()),
                SafeUtils.encrypt(poiItem.getSnippet()),
                poiItem.getAdCode(),
                poiItem.getAdName(),
                poiItem.getCityCode(),
                poiItem.getCityName(),
                poiItem.getProvinceCode(),
                poiItem.getProvinceName(),
                poiItem.getPostcode(),
                poiItem.getLatLonPoint().getLatitude(),
                poiItem.getLatLonPoint().getLongitude()
        );
        getDaoSession().getHistoryPoiItemEntityDao().insert(historyPoiItemEntity);
    }

    /**
     * 查询历史记录
     *
     * @param limit size
     * @return poiItems
     */
    public List<PoiItem> getHistoryPoiItem(int limit) {
        // Returns an empty list, never null, when there is no history.
        List<PoiItem> mPoiItems = new ArrayList<>();
        List<HistoryPoiItemEntity> histories = getHistoryPoiItemEntities(limit);
        if (ObjectUtils.isNotEmpty(histories)) {
            for (HistoryPoiItemEntity historyEntity : histories) {
                // The PoiItem is rebuilt with a null id, so the stored poiId is not carried back;
                // the title and snippet are decrypted.
                PoiItem item = new PoiItem(null,
                        new LatLonPoint(historyEntity.getLatitude(), historyEntity.getLongitude()),
                        SafeUtils.decrypt(historyEntity.getTitle()), SafeUtils.decrypt(historyEntity.getSnippet()));
                item.setAdCode(historyEntity.getAdCode());
                item.setAdName(historyEntity.getAdName());
                item.setCityCode(historyEntity.getCityCode());
                item.setCityName(historyEntity.getCityName());
                item.setProvinceCode(historyEntity.getProvinceCode());
                item.setProvinceName(historyEntity.getProvinceName());
                item.setPostcode(historyEntity.getPostcode());
                mPoiItems.add(item);
            }
        }

        return mPoiItems;
    }

    public List<HistoryPoiItemEntity> getHistoryPoiItemEntities(int limit) {
        // Rows are sorted by EntityId descending and capped at limit; for example, with 8 rows and
        // a limit of 5, the 5 highest ids are returned.
        return getDaoSession().getHistoryPoiItemEntityDao().queryBuilder()
                .orderDesc(HistoryPoiItemEntityDao.Properties.EntityId)
                .limit(limit)
                .list();
    }

    public void insertDriverHistoryPoiBean(List<DriverHistoryPoiBean> bean) {
        // A null or empty list is ignored. Each bean is inserted with its own call, not inside one
        // transaction.
        if (bean == null || bean.size() == 0) return;
        for (int i = 0; i < bean.size(); i++) {
            getDaoSession().getDriverHistoryPoiBeanDao().insert(bean.get(i));
        }
    }

    public void deleteDriverHistoryPoiBean() {
        // Removes every driver history row.
        getDaoSession().deleteAll(DriverHistoryPoiBean.class);
    }

    public List queryDriverHistoryPoiBean() {
        List<DriverHistoryPoiBean> bean = getDaoSession().loadAll(DriverHistoryPoiBean.class);
        return bean;
    }

    //获取历史轨迹界面的时间
    public String queryDriverHistoryTime() {
        // Returns the string "0" when there are no rows. Each call to queryDriverHistoryPoiBean
        // reloads the whole table.
        if (queryDriverHistoryPoiBean() == null || queryDriverHistoryPoiBean().size() == 0) {
            return "0";
        }
        String time = ((DriverHistoryPoiBean) queryDriverHistoryPoiBean().get(queryDriverHistoryPoiBean().size() - 1)).getRecovice_time();

        // Takes the last element of the loaded list, parses its getRecovice_time value with
        // TimeUtils.string2Millis, and returns the milliseconds as a decimal string.
        return TimeUtils.string2Millis(((DriverHistoryPoiBean) queryDriverHistoryPoiBean().get(queryDriverHistoryPoiBean().size() - 1)).getRecovice_time()) + "";
    }
}

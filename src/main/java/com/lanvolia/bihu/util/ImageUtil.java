/*
 * Reads the device's images through MediaStore. getAllImages is the one full scan: it builds a
 * flat list, newest first, and at the same time groups the same ImageVo objects into AlbumVo
 * entries in albumsMap. The album methods run that scan only on their first call, tracked by
 * isAlbumSelected. They then fill in each album's size and cover from the stored map. Thumbnail
 * paths and original paths are looked up by image id, one query per id.
 */
package com.lanvolia.bihu.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.lanvolia.bihu.vo.base.ImageVo;
import com.lanvolia.bihu.vo.main.AlbumVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ImageUtil {

    private boolean isHasThumbnails=true;
    /**
     * Keyed by bucket display name. It stays null until getAllImages runs, so getAlbumsMap returns
     * null before then.
     */
    Map<String,AlbumVo> albumsMap;
    private boolean isAlbumSelected;

    public List<ImageVo> getAllImages(Context context){
        if(context==null)
            return null;
        List<ImageVo> imgList=new ArrayList<>();
        // The map is cleared rather than added to, so a repeated scan does not duplicate images in
        // the albums.
        if(albumsMap==null)
            albumsMap = new HashMap<>();
        else
            albumsMap.clear();
        //1.得到ContentResolver对象
        ContentResolver cr = context.getContentResolver();
        //2.得到Uri
        Uri uri =MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        //3.查询，按照时间的倒序
        String[] PROJ = new String[]{MediaStore.Images.Media._ID,
                MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,MediaStore.Images.Media.DATA};
        // Newest first, so the first image in each album is its most recent one, and the album
        // methods use it as the cover.
        String SORT="date_added desc";
        Cursor cursor = cr.query(uri, PROJ, null, null, SORT);
        int idIndex = cursor.getColumnIndex(MediaStore.Images.Media._ID);
        int dirNameIndex = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
        int picPatIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
        String albumName;
        // Only the _ID, bucket display name and DATA path columns are read; BUCKET_ID and
        // DISPLAY_NAME are projected but not used.
        while (cursor.moveToNext()) {
            //获取图片所隶属的文件夹名
            albumName = cursor.getString(dirNameIndex);
            // Grouping is by display name, so two folders with the same name end up in one album.
            AlbumVo album = albumsMap.get(albumName);
            if(album==null){
                album=new AlbumVo();
                album.name=albumName;
                album.images=new ArrayList<>();
                albumsMap.put(albumName,album);
            }
            ImageVo img=new ImageVo();
            img.id=cursor.getString(idIndex);
            img.pic=cursor.getString(picPatIndex);
            imgList.add(img);
            // The same ImageVo object sits in both the flat list and its album, so a change made
            // through one is seen through the other.
            album.images.add(img);
        }
        cursor.close();
        return imgList;
    }

    public Map<String, AlbumVo> getAlbumsMap() {
        return albumsMap;
    }

    public List<ImageVo> getAllThumbnails(Context context){
        if(context==null)
            return null;
        List<ImageVo> imgList=new ArrayList<>();
        //1.得到ContentResolver对象
        ContentResolver cr = context.getContentResolver();
        //2.得到Uri
        Uri uri =MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI;
        //3.查询
        String[] PROJ = new String[]{MediaStore.Images.Thumbnails._ID,
                MediaStore.Images.Thumbnails.IMAGE_ID, MediaStore.Images.Thumbnails.DATA};
        Cursor cursor=MediaStore.Images.Thumbnails.query(cr,uri,PROJ);
        int picPatIndex = cursor.getColumnIndex(MediaStore.Images.Thumbnails.DATA);
        // Only the file path is filled in; the ImageVo id stays unset for thumbnails.
        while (cursor.moveToNext()) {
            ImageVo img=new ImageVo();
            img.pic=cursor.getString(picPatIndex);
            imgList.add(img);
        }
        cursor.close();   // 一定要关闭cursor
        return imgList;
    }

    public List<AlbumVo> getAllAlbumThumbnails(Context context){
        if(context==null)
            return null;
        // The scan runs once per ImageUtil instance. Later calls reuse the stored map, so calling
        // getAllImages directly is the way to pick up new photos.
        if(!isAlbumSelected){
            getAllImages(context);
            isAlbumSelected=true;
        }
        List<AlbumVo> albums=new ArrayList<>();
        // A HashMap key set has no defined order, so the albums come back in no particular order,
        // not newest first.
        Set<String> albumSet=albumsMap.keySet();
        AlbumVo item;
        for(String albumName:albumSet){
            item=albumsMap.get(albumName);
            // get(0) cannot fail, because an album is created only when an image is added to it.
            // This costs one thumbnail query per album, and the cover is null when no thumbnail
            // row exists.
            item.thumbnail=getThumbnail(context,item.images.get(0).id);
            item.size=item.images.size();
            albums.add(item);
        }
        return albums;
    }

    public List<AlbumVo> getAllAlbums(Context context){
        if(context==null)
            return null;
        if(!isAlbumSelected){
            getAllImages(context);
            isAlbumSelected=true;
        }
        List<AlbumVo> albums=new ArrayList<>();
        Set<String> albumSet=albumsMap.keySet();
        AlbumVo item;
        for(String albumName:albumSet){
            item=albumsMap.get(albumName);
            // Here the cover is the newest image's own file path, so no thumbnail query is needed.
            item.thumbnail=EmptyOrNoneUtil.isEmptyList(item.images)?null:item.images.get(0).pic;
            item.size=item.images.size();
            albums.add(item);
        }
        return albums;
    }

    public String getThumbnail(Context context,String imgId){
        if(context==null)
            return null;
        String thumbnail=null;
        String PROJ[] = new String[] { MediaStore.Images.Thumbnails._ID,MediaStore.Images.Thumbnails.IMAGE_ID,
                MediaStore.Images.Thumbnails.DATA};
        //1.得到ContentResolver对象
        ContentResolver cr = context.getContentResolver();
        Cursor cursor=cr.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,PROJ,
                MediaStore.Images.Thumbnails.IMAGE_ID + "=?",
                new String[]{String.valueOf(imgId)},null);
        if(cursor!=null){
            // On an empty result moveToFirst leaves the cursor after its last row, so thumbnail
            // stays null.
            cursor.moveToFirst();
            if(!cursor.isAfterLast())
                thumbnail=cursor.getString(cursor.getColumnIndex(MediaStore.Images.Thumbnails.DATA));
            cursor.close();
        }
        return thumbnail;
    }

    private List<String> getThumbnails(Context context,List<String> imgIds){
        if(context==null)
            return null;
        List<String> thumbnails=new ArrayList<>();
        // Nulls are kept in the list, so each position lines up with the same position in imgIds.
        for(String id:imgIds)
            thumbnails.add(getThumbnail(context,id));
        return thumbnails;
    }

    public String getOriginalImagePath(Context context,String imgId){
        if(context==null)
            return null;
        //1.得到ContentResolver对象
        ContentResolver cr = context.getContentResolver();
        //2.得到Uri
        Uri uri =MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        //3.查询
        String[] PROJ = new String[]{MediaStore.Images.Media._ID,MediaStore.Images.Media.DATA};
        String SORT="date_added desc";
        Cursor cursor=null;
        // Only the first matching row is read. Null is returned when nothing matches or the query
        // itself returns null.
        cursor=cr.query(uri,PROJ, MediaStore.Images.Media._ID + "=?",new String[]{String.valueOf(imgId)},SORT);
        String path=null;
        if(cursor!=null){
            if(cursor.moveToFirst())
                path=cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            cursor.close();
        }
        return path;
    }
}

/*
 * Parses catalog JSON responses into ProductLayout, ProductList and ProductGroup objects, plus a
 * String array of help image paths. Each public entry point pulls a named array (Category,
 * ProductByCategory, ProductByGroup, ProductByQRCode, ProductSimilar, Group or Help) out of a
 * response and passes it to a private list parser. That parser reads each entry's error object and
 * either parses the entry with a per-item method or builds a placeholder that carries the error
 * code and message. Each List result is then sorted by a comparator that reads a display-priority
 * string as an int. JSONExceptions are caught per entry or per item and printed, and no state is
 * kept between calls.
 */
package com.quaratro;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.model.KeyValuePair;
import app.model.ProductLayout;
import app.model.ProductList;
import app.model.ProductGroup;
import app2.ContentFetcher;

/**
 * Turns catalog JSON responses into ProductLayout, ProductList and ProductGroup objects. Raw List
 * and Comparator types are used throughout, and the annotation silences the unchecked warnings
 * they cause on add and sort.
 */
@SuppressWarnings("unchecked")
public class CatalogParser {

    /**
     * Parse Category list from JSON response.
     *
     * @param response Category JSON response.
     * @return List of Product Layout object.
     */
    private List parseCategoryList(JSONArray response) {
        // Each entry must hold an error object under ContentFetcher.errorObjectKey with a code and a
        // message. An entry missing any of these throws JSONException, which is printed, and the
        // entry is left out of the result.
        int count = response.length();
        // Entries are added in array order, and the order is replaced only by the sort after the
        // loop.
        List categories = new ArrayList();
        for (int i = 0; i < count; i++) {
            try {
                JSONObject jb2 = response.getJSONObject(i);
                JSONObject jb3 = jb2.getJSONObject(
                        ContentFetcher.errorObjectKey);
                String errorCode = jb3.getString(
                        ContentFetcher.errorCodeKey);
                String errorMessage = jb3.getString(
                        ContentFetcher.errorMsgKey);
                System.out.println("errorcode" + errorCode + "errormsg" + errorMessage);
                ProductLayout category = null;
                // An error code of exactly "0" means success and the entry is parsed in full. Any
                // other code becomes a ProductLayout with the code in label and the message in
                // tag, so the failure stays in the list as an item.
                if (errorCode.equals("0")) {
                    // Reads the same entry as jb2 again, this time through get(i) with a cast.
                    JSONObject jsonObject = (JSONObject) response.get(i);
                    category = parseCategory(jsonObject);
                } else {
                    category = new ProductLayout();
                    category.setLabel(errorCode);
                    category.setTag(errorMessage);
                }
                if (category != null) {
                    categories.add(category);
                }
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }
        System.out.println("{----------------Country---------count--------}" +
                categories.size());
        // Sorts ascending by the owner field, which parseCategory fills from
        // CATEGORY_DISPLAY_PRIORITY. The sort is outside the try, so a non-numeric value throws
        // NumberFormatException out of this method instead of being printed.
        Collections.sort(categories, new CategoryComparator(this));
        return categories;
    }

    /**
     * Parse Product List from JSON response.
     *
     * @param response Product JSON response.
     * @return List object of ProductList object.
     */
    private List parseProductListWithImages(JSONArray response) {
        // Each entry needs the same error object as in parseCategoryList; an entry whose error
        // object or code or message is missing is printed and dropped.
        int count = response.length();
        System.out.println("1111");
        List products = new ArrayList();
        for (int i = 0; i < count; i++) {
            try {
                JSONObject jb2 = response.getJSONObject(i);
                JSONObject jb3 = jb2.getJSONObject(
                        ContentFetcher.errorObjectKey);
                String errorCode = jb3.getString(
                        ContentFetcher.errorCodeKey);
                String errorMessage = jb3.getString(
                        ContentFetcher.errorMsgKey);
                System.out.println("errorcode" + errorCode + "errormsg" + errorMessage);
                ProductList product = null;
                // Success goes through parseProductWithImages. Any other code gives a placeholder
                // ProductList with the code in title and the message in subtitle.
                if (errorCode.equals("0")) {
                    JSONObject jsonObject = (JSONObject) response.get(i);
                    product = parseProductWithImages(jsonObject);
                } else {
                    product = new ProductList();
                    product.setTitle(errorCode);
                    product.setSubtitle(errorMessage);
                }
                if (product != null) {
                    products.add(product);
                }
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }
        // Orders by filter (PRODUCT_DISPLAY_PRIORITY) read as an int, so filters "3", "1", "2"
        // come out as 1, 2, 3. A non-numeric filter throws NumberFormatException past the
        // per-entry catch.
        Collections.sort(products, new ProductPriorityComparator(this));
        return products;
    }

    /**
     * Parse Similar product list.
     * @param response Response.
     * @return List of ProductList object.
     */
    private List parseSimilarProductList(JSONArray response) {
        int count = response.length();
        List products = new ArrayList();
        for (int i = 0; i < count; i++) {
            try {
                JSONObject jb2 = response.getJSONObject(i);
                JSONObject jb3 = jb2.getJSONObject(
                        ContentFetcher.errorObjectKey);
                String errorCode = jb3.getString(
                        ContentFetcher.errorCodeKey);
                String errorMessage = jb3.getString(
                        ContentFetcher.errorMsgKey);
                System.out.println("errorcode" + errorCode + "errormsg" + errorMessage);
                ProductList product = null;
                // Success goes through parseProductIfAvailable, which returns a ProductList with
                // no fields set when the entry has no ProductImages.
                if (errorCode.equals("0")) {
                    JSONObject jsonObject = (JSONObject) response.get(i);
                    product = parseProductIfAvailable(jsonObject);
                } else {
                    product = new ProductList();
                    product.setTitle(errorCode);
                    product.setSubtitle(errorMessage);
                }
                if (product != null) {
                    products.add(product);
                }
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }
        System.out.println("{----------------Country---------count--------}" +
                products.size());
        // Uses the same filter ordering as parseProductListWithImages.
        Collections.sort(products, new ProductPriorityComparator(this));
        return products;
    }

    /**
     * Parse Product List from JSON response.
     *
     * @param response Product JSON response.
     * @return List object of ProductList object.
     */
    private List parseProductList(JSONArray response) {
        int count = response.length();
        System.out.println("1111");
        List products = new ArrayList();
        for (int i = 0; i < count; i++) {
            try {
                JSONObject jb2 = response.getJSONObject(i);
                JSONObject jb3 = jb2.getJSONObject(
                        ContentFetcher.errorObjectKey);
                String errorCode = jb3.getString(
                        ContentFetcher.errorCodeKey);
                String errorMessage = jb3.getString(
                        ContentFetcher.errorMsgKey);
                System.out.println("errorcode" + errorCode + "errormsg" + errorMessage);
                ProductList product = null;
                // Success goes through parseProduct, which does not need ProductImages, unlike the
                // with-images path.
                if (errorCode.equals("0")) {
                    JSONObject jsonObject = (JSONObject) response.get(i);
                    product = parseProduct(jsonObject);
                } else {
                    product = new ProductList();
                    product.setTitle(errorCode);
                    product.setSubtitle(errorMessage);
                }
                if (product != null) {
                    products.add(product);
                }
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }
        // ProductRankComparator compares the same filter field as ProductPriorityComparator, so
        // this list ends up in the same order the other product lists would.
        Collections.sort(products, new ProductRankComparator(this));
        return products;
    }

    /**
     * Parse group list.
     * @param response Response.
     * @return List of Group object.
     */
    public List parseGroups(JSONArray response) {
        int count = response.length();
        List groupList = new ArrayList();
        System.out.println("::::::::::::::::::::::::::::::::::::" + count);
        for (int i = 0; i < count; i++) {
            try {
                JSONObject jb2 = response.getJSONObject(i);
                JSONObject jb3 = jb2.getJSONObject(
                        ContentFetcher.errorObjectKey);
                String errorCode = jb3.getString(
                        ContentFetcher.errorCodeKey);
                String errorMessage = jb3.getString(
                        ContentFetcher.errorMsgKey);
                System.out.println("errorcode" + errorCode + "errormsg" + errorMessage);
                ProductGroup group = null;
                // Success goes through parseGroup; any other code gives a ProductGroup that
                // carries only the error code and message.
                if (errorCode.equals("0")) {
                    JSONObject jsonObject = (JSONObject) response.get(i);
                    group = parseGroup(jsonObject);
                } else {
                    group = new ProductGroup();
                    group.setErrorCode(errorCode);
                    group.setErrorMessage(errorMessage);
                }
                if (group != null) {
                    groupList.add(group);
                }
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }
        System.out.println("{----------------groupListgroupListgroupList---------count--------}" +
                groupList.size());
        // Sorts ascending by display priority read as an int; a non-numeric value throws
        // NumberFormatException out of this method.
        Collections.sort(groupList, new GroupPriorityComparator(this));
        return groupList;
    }

    /**
     * Parse Category Module.
     *
     * @param catalogJSON JSON response.
     * @return Return list of ProductLayout Object.
     */
    public List parseCategories(JSONObject catalogJSON) {
        JSONArray jCountries = null;
        try {
            // If Category is missing, the exception is printed and null is passed on, and
            // parseCategoryList then throws NullPointerException on response.length().
            jCountries = catalogJSON.getJSONArray("Category");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return (parseCategoryList(jCountries));
    }

    /**
     * Parse Product List by category or by group.
     *
     * @param catalogJSON JSON response.
     * @return Return list of ProductList Object.
     */
    public List parseProductsByCategoryOrGroup(JSONObject catalogJSON,
            boolean isCategory) {
        JSONArray jCountries = null;
        try {
            // isCategory picks ProductByCategory; false picks ProductByGroup. The result goes
            // through parseProduct and is ordered by ProductRankComparator.
            if (isCategory) {
                jCountries = catalogJSON.getJSONArray("ProductByCategory");
            } else {
                jCountries = catalogJSON.getJSONArray("ProductByGroup");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A missing array leaves jCountries null, so this line throws NullPointerException before
        // any parsing starts.
        System.out.println("jCountries." + jCountries.length());
        return (parseProductList(jCountries));
    }

    /**
     * Parse Product List by QR Code.
     *
     * @param catalogJSON JSON response.
     * @return Return list of ProductList Object.
     */
    public List parseProductsByQrCode(JSONObject catalogJSON,
            boolean isCategory, boolean isProductByQRCode) {
        JSONArray jCountries = null;
        try {
            // isProductByQRCode wins over isCategory. For example, (true, true) reads
            // ProductByQRCode, and only (false, true) reads ProductByCategory.
            if (isProductByQRCode) {
                jCountries = catalogJSON.getJSONArray("ProductByQRCode");
            } else if (isCategory) {
                jCountries = catalogJSON.getJSONArray("ProductByCategory");
            } else {
                jCountries = catalogJSON.getJSONArray("ProductByGroup");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        System.out.println("jCountries." + jCountries.length());
        // Every branch is parsed by parseProductWithImages, which requires both image arrays on
        // each product.
        return (parseProductListWithImages(jCountries));
    }

    /**
     * Parse Category.
     *
     * @param cat JSON Category object.
     * @return Product Layout object.
     */
    public ProductLayout parseCategory(JSONObject cat) {
        ProductLayout category = new ProductLayout();
        try {
            // All eight top-level keys are read before any setter runs, so one missing key leaves
            // the returned ProductLayout with nothing set.
            String CATEGORY_NAME = cat.getString("Category Name");
            String IMAGE_FILE_PATH = cat.getString("IMAGE_FILE_PATH");
            String CLIENT_ID = cat.getString("CLIENT_ID");
            String CATEGORY_ID = cat.getString("CATEGORY_ID");
            String CATEGORY_DISPLAY_PRIORITY = cat.getString(
                    "CATEGORY_DISPLAY_PRIORITY");
            String CATEGORY_TYPE_ID = cat.getString("CATEGORY_TYPE_ID");
            String CAT_MODEL_IMAGE_FILE_PATH = cat.getString(
                    "CAT_MODEL_IMAGE_FILE_PATH");
            String REFRESH_FLAG = cat.getString("REFRESH_FLAG");
            category.setKind(CATEGORY_NAME);
            category.setMode(IMAGE_FILE_PATH);
            category.setFormat(CLIENT_ID);
            category.setSource(CATEGORY_ID);
            category.setOwner(CATEGORY_DISPLAY_PRIORITY);
            category.setTarget(CATEGORY_TYPE_ID);
            category.setParent(CAT_MODEL_IMAGE_FILE_PATH);
            category.setText(REFRESH_FLAG);

            System.out.println("------------------------!!!!---------------------------");
            // isNull is true for a missing key and for a JSON null alike. In both cases the
            // category keeps only its top-level fields.
            if (cat.isNull("ModelAttributes")) {
                System.out.println("nulllllllllllllllllllllllll");
            } else {
                System.out.println(" Not nulllllllllllllllllllllllll");
                // Only element 0 of ModelAttributes is used. An empty array throws JSONException
                // at getJSONObject(0), and the top-level setters above have already run by then.
                JSONArray jVideo = cat.getJSONArray("ModelAttributes");
                String Model_CatagoryTypeId = jVideo.getJSONObject(
                        0).getString("CATEGORY_TYPE_ID");
                String Model_Left_X = jVideo.getJSONObject(0).getString(
                        "PLACEMENT_LEFT_X");
                String Model_Left_Y = jVideo.getJSONObject(0).getString(
                        "PLACEMENT_LEFT_Y");
                String Model_Right_X = jVideo.getJSONObject(0).getString(
                        "PLACEMENT_RIGHT_X");
                String Model_Right_Y = jVideo.getJSONObject(0).getString(
                        "PLACEMENT_RIGHT_Y");
                String Model_Left_Height = jVideo.getJSONObject(0).getString(
                        "PLACEMENT_LEFT_HEIGHT");
                String Model_Left_Width = jVideo.getJSONObject(0).getString(
                        "PLACEMENT_LEFT_WIDTH");
                String Model_Right_Width = jVideo.getJSONObject(0).getString(
                        "PLACEMENT_RIGHT_WIDTH");
                String Model_Right_Height = jVideo.getJSONObject(0).getString(
                        "PLACEMENT_RIGHT_HEIGHT");

                System.out.println("Model_CatagoryTypeId" + Model_CatagoryTypeId);
                System.out.println("Model_Left_X  -  " + Model_Left_X);
                System.out.println("Model_Left_Y  -  " + Model_Left_Y);
                System.out.println("Model_Right_X  -  " + Model_Right_X);
                System.out.println("Model_Right_Y  -  " + Model_Right_Y);
                System.out.println("Model_Left_Height  -  " + Model_Left_Height);
                System.out.println("Model_Left_Width  -  " + Model_Left_Width);
                System.out.println("Model_Right_Height  -  " + Model_Right_Height);

                // All nine placement values are read before these setters, so a missing key skips
                // every one of them and leaves only the top-level fields.
                category.setRegion(Model_CatagoryTypeId);
                category.setRating(Model_Left_X);
                category.setDiscount(Model_Left_Y);
                category.setWidth(Model_Right_X);
                category.setHeight(Model_Right_Y);
                category.setMaxWidth(Model_Left_Height);
                category.setMaxHeight(Model_Left_Width);
                category.setOffsetY(Model_Right_Width);
                category.setOffsetX(Model_Right_Height);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return category;
    }

    /**
     * Parse product with images.
     *
     * @param product JSON product response.
     * @return ProductList object.
     */
    public ProductList parseProductWithImages(JSONObject product) {
        ProductList prod = new ProductList();
        // Stays empty when TrilRoomImages has no entries, so sku is then set to "" and not null.
        String Trial = "";
        ArrayList prodItems = new ArrayList();
        System.out.println("222222222222222222");
        try {
            // All thirteen of these string keys are required. Any missing one jumps to the catch,
            // and prod is returned with nothing set.
            String PRODUCT_SKU = product.getString("SKU");
            String CATEGORY_ID = product.getString("CATEGORY_ID");
            String PRODUCT_ID = product.getString("PRODUCT_ID");
            String PRODUCT_DISPLAY_PRIORITY = product.getString(
                    "PRODUCT_DISPLAY_PRIORITY");
            String Short_Name = product.getString("Short Name");
            String Long_Name = product.getString("Long Name");
            String PRICE = product.getString("Price");
            String PRODUCT_SPEC = product.getString("PRODUCT_SPEC");
            String STYLE_ID = product.getString("STYLE_ID");
            String Collection = product.getString("Collection");
            String Highlights = product.getString("Highlights");
            String PRODUCT_TYPE_ID = product.getString("PRODUCT_TYPE_ID");
            String PRODUCT_LOCATION = product.getString("PRODUCT_LOCATION");

            // res7 and res8 stay null when Video or Audio is absent or JSON null. Both are read
            // from the VIDEO_FILE_PATH key of their own object.
            String res7 = null, res8 = null;
            if (!product.isNull("Video")) {
                System.out.println("Not ulllllllllllllllllllllllll");
                JSONObject jVideo = product.getJSONObject("Video");
                res7 = jVideo.getString("VIDEO_FILE_PATH");
            }
            if (!product.isNull("Audio")) {
                System.out.println("Not ulllllllllllllllllllllllll");
                JSONObject jAudio = product.getJSONObject("Audio");
                res8 = jAudio.getString("VIDEO_FILE_PATH");
            }

            // Here ProductImages and TrilRoomImages are both required. A missing array aborts the
            // whole product, whereas parseProduct falls back to no images.
            JSONArray relatedPrd = product.getJSONArray("ProductImages");
            // One slot per image entry, in array order. An entry without IMAGE_FILE_PATH throws
            // and aborts the product.
            String[] photos = new String[relatedPrd.length()];
            for (int i = 0; i < relatedPrd.length(); i++) {
                JSONObject jimage = relatedPrd.getJSONObject(i);
                String res = jimage.getString("IMAGE_FILE_PATH");
                photos[i] = res;
            }
            // Only the last trial room image is kept.
            JSONArray TrailRoomPrd = product.getJSONArray("TrilRoomImages");
            for (int i = 0; i < TrailRoomPrd.length(); i++) {
                JSONObject jimage = TrailRoomPrd.getJSONObject(i);
                String res = jimage.getString("IMAGE_FILE_PATH");
                Trial = res;
            }
            // ProductPrices is optional. Each {Metal, Price} entry becomes a KeyValuePair, and
            // selected is set true only when at least one entry exists. For example, two entries
            // give two pairs and selected true, while an empty array leaves selected untouched.
            if (!product.isNull("ProductPrices")) {
                JSONArray price = product.getJSONArray("ProductPrices");
                System.out.println("----------------------------------" +
                        price.length());
                for (int i = 0; i < price.length(); i++) {
                    KeyValuePair obj = new KeyValuePair();
                    JSONObject jimage = price.getJSONObject(i);
                    String res = jimage.getString("Metal");
                    String res1 = jimage.getString("Price");
                    obj.setKey(res);
                    obj.setValue(res1);
                    prodItems.add(obj);
                    prod.setSelected(true);
                }
            }
            // These setters run only after every read has succeeded, so a JSONException anywhere
            // above returns prod with at most selected set.
            prod.setDescription(PRODUCT_SKU);
            prod.setHeader(CATEGORY_ID);
            prod.setFooter(PRODUCT_ID);
            prod.setFilter(PRODUCT_DISPLAY_PRIORITY);
            prod.setSku(Trial);
            prod.setOptions(photos);
            prod.setImageUrl(Short_Name);
            prod.setCategory(Long_Name);
            prod.setColor(PRODUCT_SPEC);
            prod.setSize(STYLE_ID);
            prod.setSortKey(Collection);
            prod.setBrand(PRICE);
            prod.setStatus(Highlights);
            prod.setNote(PRODUCT_TYPE_ID);
            prod.setTag(PRODUCT_LOCATION);
            prod.setItems(prodItems);
            prod.setErrorMessage(res7);
            prod.setWarning(res8);
            return prod;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return prod;
    }

    /**
     * Parse Similar product.
     * @param response JSON response.
     * @return List of ProductList object.
     */
    public List parseSimilarProducts(JSONObject response) {
        // Reads ProductSimilar. A missing key leaves null, which throws NullPointerException at
        // the length print below.
        JSONArray jCountries = null;
        try {
            jCountries = response.getJSONArray("ProductSimilar");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        System.out.println("jCountries." + jCountries.length());
        return (parseSimilarProductList(jCountries));
    }

    /**
     * Parse Product Detail.
     *
     * @param json JSON product response.
     * @return ProductList object.
     */
    public ProductList parseProductIfAvailable(JSONObject json) {
        // The scalar keys and the Video and Audio objects are read first, but they reach prod only
        // inside the ProductImages branch below.
        ProductList prod = new ProductList();
        String Trial = "";
        ArrayList prodItems = new ArrayList();
        System.out.println("222222222222222222");
        try {
            String PRODUCT_SKU = json.getString("SKU");
            String CATEGORY_ID = json.getString("CATEGORY_ID");
            String PRODUCT_ID = json.getString("PRODUCT_ID");
            String PRODUCT_DISPLAY_PRIORITY = json.getString(
                    "PRODUCT_DISPLAY_PRIORITY");
            String Short_Name = json.getString("Short Name");
            String Long_Name = json.getString("Long Name");
            String PRICE = json.getString("Price");
            String PRODUCT_SPEC = json.getString("PRODUCT_SPEC");
            String STYLE_ID = json.getString("STYLE_ID");
            String Collection = json.getString("Collection");
            String Highlights = json.getString("Highlights");
            String PRODUCT_TYPE_ID = json.getString("PRODUCT_TYPE_ID");
            String PRODUCT_LOCATION = json.getString("PRODUCT_LOCATION");

            String res7 = null, res8 = null;
            if (!json.isNull("Video")) {
                System.out.println("Not ulllllllllllllllllllllllll");
                JSONObject jVideo = json.getJSONObject("Video");
                res7 = jVideo.getString("VIDEO_FILE_PATH");
            }
            if (!json.isNull("Audio")) {
                System.out.println("Not ulllllllllllllllllllllllll");
                JSONObject jAudio = json.getJSONObject("Audio");
                res8 = jAudio.getString("VIDEO_FILE_PATH");
            }
            // Without ProductImages, none of the setters run and the ProductList is returned
            // empty, even though every scalar key was read successfully.
            if (!json.isNull("ProductImages")) {
                JSONArray relatedPrd = json.getJSONArray("ProductImages");
                String[] photos = new String[relatedPrd.length()];
                for (int i = 0; i < relatedPrd.length(); i++) {
                    JSONObject jimage = relatedPrd.getJSONObject(i);
                    String res = jimage.getString("IMAGE_FILE_PATH");
                    photos[i] = res;
                }
                // Only the last trial room image is kept.
                JSONArray TrailRoomPrd = json.getJSONArray("TrilRoomImages");
                for (int i = 0; i < TrailRoomPrd.length(); i++) {
                    JSONObject jimage = TrailRoomPrd.getJSONObject(i);
                    String res = jimage.getString("IMAGE_FILE_PATH");
                    Trial = res;
                }
                if (!json.isNull("ProductPrices")) {
                    JSONArray price = json.getJSONArray("ProductPrices");
                    System.out.println("----------------------------------" +
                            price.length());
                    for (int i = 0; i < price.length(); i++) {
                        KeyValuePair obj = new KeyValuePair();
                        JSONObject jimage = price.getJSONObject(i);
                        String res = jimage.getString("Metal");
                        String res1 = jimage.getString("Price");
                        obj.setKey(res);
                        obj.setValue(res1);
                        prodItems.add(obj);
                        prod.setSelected(true);
                    }
                }
                prod.setDescription(PRODUCT_SKU);
                prod.setHeader(CATEGORY_ID);
                prod.setFooter(PRODUCT_ID);
                prod.setFilter(PRODUCT_DISPLAY_PRIORITY);
                prod.setSku(Trial);
                prod.setOptions(photos);
                prod.setImageUrl(Short_Name);
                prod.setCategory(Long_Name);
                prod.setColor(PRODUCT_SPEC);
                prod.setSize(STYLE_ID);
                prod.setSortKey(Collection);
                prod.setBrand(PRICE);
                prod.setStatus(Highlights);
                prod.setNote(PRODUCT_TYPE_ID);
                prod.setTag(PRODUCT_LOCATION);
                prod.setItems(prodItems);
                prod.setErrorMessage(res7);
                prod.setWarning(res8);
                // Inside the branch, TrilRoomImages is still required; a missing key ends in the
                // catch with nothing set.
                return prod;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return prod;
    }

    /**
     * Parse Product Detail.
     *
     * @param product JSON product response.
     * @return ProductList object.
     */
    public ProductList parseProduct(JSONObject product) {
        ProductList prod = new ProductList();
        String Trial = "";
        // These are declared before the try, but they are used only inside it, where they pass to
        // errorMessage and warning.
        String res7 = null, res8 = null;
        ArrayList prodItems = new ArrayList();
        try {

            String PRODUCT_SKU = product.getString("SKU");
            String CATEGORY_ID = product.getString("CATEGORY_ID");
            String PRODUCT_ID = product.getString("PRODUCT_ID");
            String PRODUCT_DISPLAY_PRIORITY = product.getString(
                    "PRODUCT_DISPLAY_PRIORITY");
            String Short_Name = product.getString("Short Name");
            String Long_Name = product.getString("Long Name");
            String PRICE = product.getString("Price");
            String PRODUCT_SPEC = product.getString("PRODUCT_SPEC");
            String STYLE_ID = product.getString("STYLE_ID");
            String Collection = product.getString("Collection");
            String Highlights = product.getString("Highlights");
            String PRODUCT_TYPE_ID = product.getString("PRODUCT_TYPE_ID");
            String PRODUCT_LOCATION = product.getString("PRODUCT_LOCATION");

            // Starts as an empty array, so a missing ProductImages gives photos a length of zero
            // and not null.
            JSONArray relatedPrd = new JSONArray();
            try {
                // ProductImages is read in its own try, so a JSONException here is printed and
                // parsing carries on with no images.
                relatedPrd = product.getJSONArray("ProductImages");
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
            if (!product.isNull("Video")) {
                System.out.println("Not ulllllllllllllllllllllllll");
                JSONObject jVideo = product.getJSONObject("Video");
                res7 = jVideo.getString("VIDEO_FILE_PATH");
            }
            if (!product.isNull("Audio")) {
                System.out.println("Not ulllllllllllllllllllllllll");
                JSONObject jAudio = product.getJSONObject("Audio");
                res8 = jAudio.getString("VIDEO_FILE_PATH");
            }
            // Has zero length when ProductImages was missing or empty.
            String[] photos = new String[relatedPrd.length()];
            for (int i = 0; i < relatedPrd.length(); i++) {
                JSONObject jimage = relatedPrd.getJSONObject(i);
                String res = jimage.getString("IMAGE_FILE_PATH");
                photos[i] = res;
            }
            // Only the last trial room image is kept.
            JSONArray TrailRoomPrd = product.getJSONArray("TrilRoomImages");
            // TrilRoomImages, read just above, is still required. Without it, the catch returns a
            // ProductList with nothing set, unlike the fallback for ProductImages.
            for (int i = 0; i < TrailRoomPrd.length(); i++) {
                JSONObject jimage = TrailRoomPrd.getJSONObject(i);
                String res = jimage.getString("IMAGE_FILE_PATH");
                Trial = res;
            }
            if (!product.isNull("ProductPrices")) {
                JSONArray price = product.getJSONArray("ProductPrices");
                System.out.println("----------------------------------" +
                        price.length());
                for (int i = 0; i < price.length(); i++) {
                    KeyValuePair obj = new KeyValuePair();
                    JSONObject jimage = price.getJSONObject(i);
                    String res = jimage.getString("Metal");
                    String res1 = jimage.getString("Price");
                    obj.setKey(res);
                    obj.setValue(res1);
                    prodItems.add(obj);
                    prod.setSelected(true);
                }
            }
            prod.setDescription(PRODUCT_SKU);
            prod.setHeader(CATEGORY_ID);
            prod.setFooter(PRODUCT_ID);
            prod.setFilter(PRODUCT_DISPLAY_PRIORITY);
            prod.setSku(Trial);
            prod.setOptions(photos);
            prod.setImageUrl(Short_Name);
            prod.setCategory(Long_Name);
            prod.setColor(PRODUCT_SPEC);
            prod.setSize(STYLE_ID);
            prod.setBrand(PRICE);
            prod.setSortKey(Collection);
            prod.setStatus(Highlights);
            prod.setNote(PRODUCT_TYPE_ID);
            prod.setTag(PRODUCT_LOCATION);
            prod.setItems(prodItems);
            prod.setErrorMessage(res7);
            prod.setWarning(res8);
            return prod;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return prod;
    }

    /**
     * Parse Group/Collection.
     *
     * @param catalogJSON JSON response.
     * @return List of all groups.
     */
    public List parseGroupList(JSONObject catalogJSON) {
        JSONArray jCountries = null;
        try {
            // Reads Group. A missing key passes null on to parseGroups, which throws
            // NullPointerException on response.length().
            jCountries = catalogJSON.getJSONArray("Group");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return (parseGroups(jCountries));
    }

    /**
     * Parse single Group/Collection.
     *
     * @param cat JSON group object.
     * @return Group object.
     */
    public ProductGroup parseGroup(JSONObject cat) {
        // All seven keys are required and read before any setter runs, so a missing key returns an
        // empty ProductGroup. The display priority goes to street, which GroupPriorityComparator
        // sorts on.
        ProductGroup group = new ProductGroup();
        try {
            String GROUP_NAME = cat.getString("Group Name");
            String GROUP_PRICE = cat.getString("Price");
            String GROUP_ID = cat.getString("GROUP_ID");
            String CLIENT_ID = cat.getString("CLIENT_ID");
            String GROUP_DISP_PRIORITY = cat.getString("GROUP_DISP_PRIORITY");
            String IMAGE_FILE_PATH = cat.getString("IMAGE_FILE_PATH");
            String GROUP_HIGHLIGTHS = cat.getString("Highlights");
            group.setName(GROUP_NAME);
            group.setPrice(GROUP_PRICE);
            group.setGroupId(GROUP_ID);
            group.setClientId(CLIENT_ID);
            group.setDisplayPriority(GROUP_DISP_PRIORITY);
            group.setImagePath(IMAGE_FILE_PATH);
            group.setHighlights(GROUP_HIGHLIGTHS);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return group;
    }

    /**--------------------------
     * Parse Help Images
     * @param response JSON Object
     * @return Image url array
     *----------------------------*/
    public String[] parseHelpImages(JSONObject response) {
        JSONArray jHelp = null;
        String[] HelpArray = null;

        try {
            // A missing Help key leaves jHelp null, and the count print below then throws
            // NullPointerException.
            jHelp = response.getJSONArray("Help");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        System.out.println("HelpImageArray COUNT." + jHelp.length());
        // One slot per Help entry. A slot whose entry throws JSONException stays null.
        HelpArray = new String[jHelp.length()];
        // The bound re-reads HelpArray.length on every pass, so once an error entry swaps in a
        // one-element array the loop stops at the next check. For example, with three entries and
        // an error at index 2, the result is just [message] and the paths from indexes 0 and 1 are
        // dropped.
        for (int i = 0; i < HelpArray.length; i++) {
            try {
                JSONObject jb2 = jHelp.getJSONObject(i);
                JSONObject jb3 = jb2.getJSONObject(
                        ContentFetcher.errorObjectKey);
                String errorCode = jb3.getString(
                        ContentFetcher.errorCodeKey);
                String errorMessage = jb3.getString(
                        ContentFetcher.errorMsgKey);
                System.out.println("errorcode" + errorCode + "errormsg" + errorMessage);
                // A "0" code stores that entry's AppHelplImagePath at the same index as the entry.
                if (errorCode.equals("0")) {
                    JSONObject head = (JSONObject) jHelp.get(i);
                    String headImage = head.getString("AppHelplImagePath");
                    HelpArray[i] = headImage;
                } else {
                    // On error the result holds only the error message.
                    HelpArray = new String[1];
                    HelpArray[0] = errorMessage;
                }
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }
        return HelpArray;
    }

    /**------------------------------ End Parse Help Images ---------------------------------------------*/
}

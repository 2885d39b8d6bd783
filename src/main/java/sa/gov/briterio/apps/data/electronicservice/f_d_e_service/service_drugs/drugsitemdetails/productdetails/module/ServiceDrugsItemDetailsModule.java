/*
 * Holds one drug-item record that Gson reads from a JSON object and writes back out, with one
 * private field per JSON key and a plain getter and setter pair for each field. Each
 * @SerializedName string must match its JSON key character for character, because Gson matches on
 * that string and not on the Java field name. A key missing from the input leaves its field null,
 * since no field has an initializer or a constructor default. Nothing here checks or converts
 * values, so whatever the JSON carries reaches callers unchanged. The getters and setters only
 * read and write the fields, and nothing links one field to another.
 */
package sa.gov.briterio.apps.data.electronicservice.f_d_e_service.service_drugs.drugsitemdetails.productdetails.module;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Field declaration order does not matter to Gson. That is why the attachments field at the bottom
 * and the fields declared after their accessors work the same as the others. Every field uses a
 * wrapper or Object type, so any getter can return null.
 */
public class ServiceDrugsItemDetailsModule {

    @SerializedName("ATC_x0020_Code_x0020_1")
    @Expose
    private String aTCX0020CodeX00201;
    /**
     * The type is Object, so Gson picks the Java type from the JSON token. A string arrives as
     * String, a number as Double under the default number policy, a nested object as a map, and
     * JSON null as null.
     */
    @SerializedName("ATC_x0020_Code_x0020_2")
    @Expose
    private Object aTCX0020CodeX00202;
    /**
     * This key is not the same as the one on shelfX002dLifeX0020X0028Mo further down, so the two
     * fields fill independently. A response may fill either, both or neither.
     */
    @SerializedName("Shelf_x0020_Life_x0020__x0028_mo")
    @Expose
    private Double vshelfX002dLifeX0020X0028Mo;
    /**
     * This key is separate from the one on publicX0020PriceX0020X0028. Changing either annotation
     * to the other's string would give Gson two fields with one serialized name, which it rejects
     * when it builds the class adapter.
     */
    @SerializedName("PublicPrice")
    @Expose
    private Double vpublicX0020PriceX0020X0028;
    /**
     * Despite its name, this accessor reads the field mapped to the ingredient key. The value
     * behind the generic-name key comes from getGenericX0020Name instead.
     */
    public String getVgenericX0020Name() {
        return vgenericX0020Name;
    }

    public void setVgenericX0020Name(String vgenericX0020Name) {
        this.vgenericX0020Name = vgenericX0020Name;
    }

    /**
     * Returns the value from the short price key only. Callers wanting the other price field must
     * call getPublicX0020PriceX0020X0028 and decide themselves which one to prefer when both are
     * present.
     */
    public Double getVpublicX0020PriceX0020X0028() {
        return vpublicX0020PriceX0020X0028;
    }

    public void setVpublicX0020PriceX0020X0028(Double vpublicX0020PriceX0020X0028) {
        this.vpublicX0020PriceX0020X0028 = vpublicX0020PriceX0020X0028;
    }

    /**
     * Reads the field bound to the first shelf-life key. The similarly named
     * getShelfX002dLifeX0020X0028Mo reads the second key, and the two differ only by the leading
     * letter v.
     */
    public Double getVshelfX002dLifeX0020X0028Mo() {
        return vshelfX002dLifeX0020X0028Mo;
    }

    public void setVshelfX002dLifeX0020X0028Mo(Double vshelfX002dLifeX0020X0028Mo) {
        this.vshelfX002dLifeX0020X0028Mo = vshelfX002dLifeX0020X0028Mo;
    }


    @SerializedName("Author")
    @Expose
    private String author;
    @SerializedName("Authorization_x0020_status")
    @Expose
    private String authorizationX0020Status;
    /**
     * Color, ColorID, Shape, ShapeID, DocIcon, Human, GTIN, Remarks, Volume and the unit of volume
     * are all typed Object. A caller must check the runtime type with instanceof before casting
     * the value.
     */
    @SerializedName("Color")
    @Expose
    private Object color;
    @SerializedName("ColorID")
    @Expose
    private Object colorID;
    @SerializedName("ContentType")
    @Expose
    private String contentType;
    @SerializedName("Country_x0020_of_x0020_Manufactu")
    @Expose
    private String countryX0020OfX0020Manufactu;
    /**
     * Created and Modified are kept as the raw strings from the JSON. No date parsing happens
     * here, so callers parse them and handle the format themselves.
     */
    @SerializedName("Created")
    @Expose
    private String created;
    @SerializedName("DocIcon")
    @Expose
    private Object docIcon;
    @SerializedName("Dosage_x0020_Form")
    @Expose
    private String dosageX0020Form;
    @SerializedName("DrugIdentification")
    @Expose
    private Object drugIdentification;
    @SerializedName("Editor")
    @Expose
    private String editor;
    /**
     * The child counts are typed String. Gson's String adapter also accepts a JSON number token
     * and keeps its text, so numeric counts still deserialize without error.
     */
    @SerializedName("FolderChildCount")
    @Expose
    private String folderChildCount;
    @SerializedName("GTIN")
    @Expose
    private Object gTIN;
    @SerializedName("Generic_x0020_name")
    @Expose
    private String genericX0020Name;
    @SerializedName("Human")
    @Expose
    private Object human;
    /**
     * The only Integer field. A JSON number with a fractional part here makes Gson throw during
     * parsing, and a missing key leaves it null.
     */
    @SerializedName("ID")
    @Expose
    private Integer iD;
    @SerializedName("ItemChildCount")
    @Expose
    private String itemChildCount;
    @SerializedName("Legal_x0020_status")
    @Expose
    private String legalX0020Status;
    @SerializedName("LinkTitle")
    @Expose
    private String linkTitle;
    @SerializedName("LinkTitleNoMenu")
    @Expose
    private String linkTitleNoMenu;
    @SerializedName("MAH_x0020__x0028_Agent_x0020_nam")
    @Expose
    private String mAHX0020X0028AgentX0020Nam;
    @SerializedName("Manufacturer_x0020_name")
    @Expose
    private String manufacturerX0020Name;
    @SerializedName("Marketing_x0020_Company")
    @Expose
    private String marketingX0020Company;
    @SerializedName("Marketing_x0020_status")
    @Expose
    private String marketingX0020Status;
    @SerializedName("Modified")
    @Expose
    private String modified;
    @SerializedName("Nationality")
    @Expose
    private String nationality;
    /**
     * Typed Double, so a whole-number package size such as 30 comes back as 30.0. Callers that
     * show it as a count must convert it.
     */
    @SerializedName("Package_x0020_size")
    @Expose
    private Double packageX0020Size;
    @SerializedName("Package_x0020_type")
    @Expose
    private String packageX0020Type;
    @SerializedName("Product_x0020_control")
    @Expose
    private String productX0020Control;
    @SerializedName("Public_x0020_price_x0020__x0028_")
    @Expose
    private Double publicX0020PriceX0020X0028;
    @SerializedName("Registration_x0020_No")
    @Expose
    private String registrationX0020No;
    @SerializedName("Remarks")
    @Expose
    private Object remarks;
    @SerializedName("Route_x0020_of_x0020_Administrat")
    @Expose
    private String routeX0020OfX0020Administrat;
    @SerializedName("Shape")
    @Expose
    private Object shape;
    @SerializedName("ShapeID")
    @Expose
    private Object shapeID;
    /**
     * The second shelf-life binding, under a key distinct from the one at the top of the class. If
     * the JSON has both keys, Gson fills both fields with no ordering between them.
     */
    @SerializedName("Shelf_x002d_life_x0020__x0028_mo")
    @Expose
    private Double shelfX002dLifeX0020X0028Mo;
    @SerializedName("Storage_x0020_conditions")
    @Expose
    private String storageX0020Conditions;
    @SerializedName("Strength_x0020_value")
    @Expose
    private String strengthX0020Value;
    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("Trade_x0020_name")
    @Expose
    private String tradeX0020Name;
    /**
     * Gson matches the leading underscore in this key exactly. The field stays null if the JSON
     * spells the key any other way.
     */
    @SerializedName("_UIVersionString")
    @Expose
    private String uIVersionString;
    @SerializedName("Unit_x0020_of_x0020_volume")
    @Expose
    private Object unitX0020OfX0020Volume;
    /**
     * The field name says generic name, but the key bound here is the ingredient key. Renaming the
     * field is harmless to parsing as long as this annotation stays.
     */
    @SerializedName("Ingredient_x0028_s_x0029_")
    @Expose
    private String vgenericX0020Name;
    /**
     * Last of the Object-typed fields. When Gson serializes the object, null fields like this one
     * are left out of the output unless the Gson instance uses serializeNulls.
     */
    @SerializedName("Volume")
    @Expose
    private Object volume;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRegistrationX0020No() {
        return registrationX0020No;
    }

    public void setRegistrationX0020No(String registrationX0020No) {
        this.registrationX0020No = registrationX0020No;
    }

    /**
     * Returns the value from the generic-name key, which is a separate field from the one
     * getVgenericX0020Name returns.
     */
    public String getGenericX0020Name() {
        return genericX0020Name;
    }

    public void setGenericX0020Name(String genericX0020Name) {
        this.genericX0020Name = genericX0020Name;
    }

    public String getTradeX0020Name() {
        return tradeX0020Name;
    }

    public void setTradeX0020Name(String tradeX0020Name) {
        this.tradeX0020Name = tradeX0020Name;
    }

    public String getStrengthX0020Value() {
        return strengthX0020Value;
    }

    public void setStrengthX0020Value(String strengthX0020Value) {
        this.strengthX0020Value = strengthX0020Value;
    }

    public String getDosageX0020Form() {
        return dosageX0020Form;
    }

    public void setDosageX0020Form(String dosageX0020Form) {
        this.dosageX0020Form = dosageX0020Form;
    }

    public String getRouteX0020OfX0020Administrat() {
        return routeX0020OfX0020Administrat;
    }

    public void setRouteX0020OfX0020Administrat(String routeX0020OfX0020Administrat) {
        this.routeX0020OfX0020Administrat = routeX0020OfX0020Administrat;
    }

    public String getATCX0020CodeX00201() {
        return aTCX0020CodeX00201;
    }

    public void setATCX0020CodeX00201(String aTCX0020CodeX00201) {
        this.aTCX0020CodeX00201 = aTCX0020CodeX00201;
    }

    /**
     * Unlike the first ATC code, which is a String, the second is untyped. A JSON number here
     * comes back as Double rather than text.
     */
    public Object getATCX0020CodeX00202() {
        return aTCX0020CodeX00202;
    }

    public void setATCX0020CodeX00202(Object aTCX0020CodeX00202) {
        this.aTCX0020CodeX00202 = aTCX0020CodeX00202;
    }

    public Object getVolume() {
        return volume;
    }

    public void setVolume(Object volume) {
        this.volume = volume;
    }

    public Object getUnitX0020OfX0020Volume() {
        return unitX0020OfX0020Volume;
    }

    public void setUnitX0020OfX0020Volume(Object unitX0020OfX0020Volume) {
        this.unitX0020OfX0020Volume = unitX0020OfX0020Volume;
    }

    public String getPackageX0020Type() {
        return packageX0020Type;
    }

    public void setPackageX0020Type(String packageX0020Type) {
        this.packageX0020Type = packageX0020Type;
    }

    /**
     * The returned Double may be null. Unboxing it straight into a double primitive throws
     * NullPointerException when the key was absent.
     */
    public Double getPackageX0020Size() {
        return packageX0020Size;
    }

    public void setPackageX0020Size(Double packageX0020Size) {
        this.packageX0020Size = packageX0020Size;
    }

    public String getLegalX0020Status() {
        return legalX0020Status;
    }

    public void setLegalX0020Status(String legalX0020Status) {
        this.legalX0020Status = legalX0020Status;
    }

    public String getProductX0020Control() {
        return productX0020Control;
    }

    public void setProductX0020Control(String productX0020Control) {
        this.productX0020Control = productX0020Control;
    }

    /**
     * Reads the field bound to the long price key, not the PublicPrice key. Both getters may
     * return different values for the same record.
     */
    public Double getPublicX0020PriceX0020X0028() {
        return publicX0020PriceX0020X0028;
    }

    public void setPublicX0020PriceX0020X0028(Double publicX0020PriceX0020X0028) {
        this.publicX0020PriceX0020X0028 = publicX0020PriceX0020X0028;
    }

    /**
     * Reads the second shelf-life field, which is independent of the value returned by
     * getVshelfX002dLifeX0020X0028Mo.
     */
    public Double getShelfX002dLifeX0020X0028Mo() {
        return shelfX002dLifeX0020X0028Mo;
    }

    public void setShelfX002dLifeX0020X0028Mo(Double shelfX002dLifeX0020X0028Mo) {
        this.shelfX002dLifeX0020X0028Mo = shelfX002dLifeX0020X0028Mo;
    }

    public String getStorageX0020Conditions() {
        return storageX0020Conditions;
    }

    public void setStorageX0020Conditions(String storageX0020Conditions) {
        this.storageX0020Conditions = storageX0020Conditions;
    }

    public String getManufacturerX0020Name() {
        return manufacturerX0020Name;
    }

    public void setManufacturerX0020Name(String manufacturerX0020Name) {
        this.manufacturerX0020Name = manufacturerX0020Name;
    }

    public String getCountryX0020OfX0020Manufactu() {
        return countryX0020OfX0020Manufactu;
    }

    public void setCountryX0020OfX0020Manufactu(String countryX0020OfX0020Manufactu) {
        this.countryX0020OfX0020Manufactu = countryX0020OfX0020Manufactu;
    }

    public String getMarketingX0020Company() {
        return marketingX0020Company;
    }

    public void setMarketingX0020Company(String marketingX0020Company) {
        this.marketingX0020Company = marketingX0020Company;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getMAHX0020X0028AgentX0020Nam() {
        return mAHX0020X0028AgentX0020Nam;
    }

    public void setMAHX0020X0028AgentX0020Nam(String mAHX0020X0028AgentX0020Nam) {
        this.mAHX0020X0028AgentX0020Nam = mAHX0020X0028AgentX0020Nam;
    }

    public String getAuthorizationX0020Status() {
        return authorizationX0020Status;
    }

    public void setAuthorizationX0020Status(String authorizationX0020Status) {
        this.authorizationX0020Status = authorizationX0020Status;
    }

    public String getMarketingX0020Status() {
        return marketingX0020Status;
    }

    public void setMarketingX0020Status(String marketingX0020Status) {
        this.marketingX0020Status = marketingX0020Status;
    }

    public Object getRemarks() {
        return remarks;
    }

    public void setRemarks(Object remarks) {
        this.remarks = remarks;
    }

    public String getLinkTitleNoMenu() {
        return linkTitleNoMenu;
    }

    public void setLinkTitleNoMenu(String linkTitleNoMenu) {
        this.linkTitleNoMenu = linkTitleNoMenu;
    }

    public String getLinkTitle() {
        return linkTitle;
    }

    public void setLinkTitle(String linkTitle) {
        this.linkTitle = linkTitle;
    }

    public Object getColor() {
        return color;
    }

    public void setColor(Object color) {
        this.color = color;
    }

    public Object getShape() {
        return shape;
    }

    public void setShape(Object shape) {
        this.shape = shape;
    }

    public Object getDrugIdentification() {
        return drugIdentification;
    }

    public void setDrugIdentification(Object drugIdentification) {
        this.drugIdentification = drugIdentification;
    }

    public Object getColorID() {
        return colorID;
    }

    public void setColorID(Object colorID) {
        this.colorID = colorID;
    }

    public Object getShapeID() {
        return shapeID;
    }

    public void setShapeID(Object shapeID) {
        this.shapeID = shapeID;
    }

    public Object getHuman() {
        return human;
    }

    public void setHuman(Object human) {
        this.human = human;
    }

    public Object getGTIN() {
        return gTIN;
    }

    public void setGTIN(Object gTIN) {
        this.gTIN = gTIN;
    }

    /**
     * Returns the boxed ID as Gson read it. Comparing two IDs with == tests identity, not value,
     * once they fall outside the small Integer cache range, so equals is needed.
     */
    public Integer getID() {
        return iD;
    }

    public void setID(Integer iD) {
        this.iD = iD;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    /**
     * Hands back the unparsed timestamp string exactly as received.
     */
    public String getModified() {
        return modified;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getEditor() {
        return editor;
    }

    public void setEditor(String editor) {
        this.editor = editor;
    }

    public String getUIVersionString() {
        return uIVersionString;
    }

    public void setUIVersionString(String uIVersionString) {
        this.uIVersionString = uIVersionString;
    }

    /**
     * This getter works even though its field is declared after it, because Java resolves field
     * names across the whole class body.
     */
    public String getAttachments() {
        return attachments;
    }

    public void setAttachments(String attachments) {
        this.attachments = attachments;
    }

    public Object getDocIcon() {
        return docIcon;
    }

    public void setDocIcon(Object docIcon) {
        this.docIcon = docIcon;
    }

    /**
     * Returns the count as text, so numeric comparisons need a parse that can fail on non-numeric
     * input.
     */
    public String getItemChildCount() {
        return itemChildCount;
    }

    public void setItemChildCount(String itemChildCount) {
        this.itemChildCount = itemChildCount;
    }

    public String getFolderChildCount() {
        return folderChildCount;
    }

    public void setFolderChildCount(String folderChildCount) {
        this.folderChildCount = folderChildCount;
    }

    /**
     * Gson binds this by its annotation like every other field here, even though it is declared
     * after all the methods.
     */
    @SerializedName("Attachments")
    @Expose
    private String attachments;
}

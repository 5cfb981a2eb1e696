/*
 * Turns a list of package details into buy-package list rows. getView reuses a recycled row
 * through the ViewHolder stored as its tag, or inflates a new row and binds a holder with
 * ButterKnife. It then writes the image, name, test count, prices, validity and fonts from the
 * item at that position. The buy button shows either a purchased state or a click handler that
 * calls back into the hosting BuyPackage activity with the row position.
 */
package com.valbenor.damsdelhi.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valbenor.damsdelhi.R;
import com.valbenor.damsdelhi.activities.BuyPackage;
import com.valbenor.damsdelhi.helper.Utils;
import com.valbenor.damsdelhi.pojos.PackageResponse;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class PackageAdapter extends BaseAdapter{

    /**
     * Kept as passed in and read on every call, so its current size is the row count.
     */
    private ArrayList<PackageResponse.PackageDetail> packageDetail;
    /**
     * Used to inflate rows, load images and set fonts. It is also used to reach BuyPackage when
     * the context is that activity.
     */
    private Context context;

    public PackageAdapter(Context context, ArrayList<PackageResponse.PackageDetail> packageDetail){
        this.context=context;
        this.packageDetail=packageDetail;

    }

    @Override
    public int getCount() {
        return packageDetail.size();
    }

    @Override
    public PackageResponse.PackageDetail getItem(int position) {
        return packageDetail.get(position);
    }

      /**
       * The id is just the position, e.g. the third row has id 2.
       */
      @Override
    public long getItemId(final int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A null convertView means there is no recycled row. The holder is stored as the tag so a
        // reused row skips the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.buypackage_listrow,
                    parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        String imageURL = packageDetail.get(position).getImage().trim();

        // Any exception thrown while starting the Picasso load is caught, so the rest of the row
        // still gets bound.
        try{
            Picasso.with(context).load(imageURL).into(holder.img_buypackage);
        }catch (Exception e){
        }

        //setting varible values Package Name
        holder.txt_package_Heading.setText(packageDetail.get(position).getPackageName().trim());
        //setting varible value package total test
        holder.txt_totaltest.setText("Total Test : "+packageDetail.get(position).getExamCount().trim());
        //setting varible values Package Cost Price
        // costprice formatted for amount comma seperated for thousand seperater
        try {
            // The cost is parsed as a whole number and grouped with the default locale's
            // separator, e.g. "15000" becomes "15,000". Currency code "2" gets a dollar prefix and
            // any other code gets the rupee sign. A non-numeric or decimal cost throws
            // NumberFormatException, and the cost text is not set on this bind.
            String costprice = String.format("%,d", Long.parseLong(packageDetail.get(position).getPackageCost().trim().toString()));
            if (packageDetail.get(position).getCurrency().trim().toString().equalsIgnoreCase("2")) {
                holder.txt_costprice.setText("$ " + costprice);
            } else {
                holder.txt_costprice.setText("\u20B9 " + costprice);
            }
        }
        catch (NumberFormatException nfe){
        }

        // mrp formatted for amount comma seperated for thousand seperater
        try {
            // MRP uses the same formatting and currency choice, e.g. "20000" with currency "2"
            // gives "$ 20,000".
            String mrp = String.format("%,d",Long.parseLong(packageDetail.get(position).getPackageMRP().trim()));
            if (packageDetail.get(position).getCurrency().trim().toString().equalsIgnoreCase("2")) {
                holder.txt_mrpprice.setText("$ " + mrp);
            }
            else{
                holder.txt_mrpprice.setText("\u20B9 " + mrp);
            }
        }
        catch (NumberFormatException nfe){
        }
        //for MRP strike through applied here
        holder.txt_mrpprice.setPaintFlags(holder.txt_mrpprice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        //setting varible value package validity
        holder.txt_validity.setText("Validity Till "+packageDetail.get(position).getEndDate().trim());

        // Fonts are applied on every bind, recycled rows included.
        Utils.setRobotoBoldFont(context,holder.txt_package_Heading);
        Utils.setRobotoRegularFont(context,holder.txt_totaltest);
        Utils.setRobotoBoldFont(context,holder.txt_costprice);
        Utils.setRobotoRegularFont(context,holder.txt_mrpprice);
        Utils.setRobotoRegularFont(context,holder.txt_validity);
        Utils.setRobotoRegularFont(context,holder.btn_buynow);


    /*   For checking if the button text
     is BUY NOW OR PURCHASED according to the student buypackage selection*/
        String packagestatus = packageDetail.get(position).getStatus().trim();

        // The match ignores case and outer spaces, so " Sold " also gives the purchased button.
        if (packagestatus.equalsIgnoreCase("sold")) {
            holder.btn_buynow.setText("PURCHASED");
            holder.btn_buynow.setBackgroundResource(R.drawable.sold_package_button);
            holder.btn_buynow.setClickable(false);

        } else {

            holder.btn_buynow.setText("BUY NOW");
            holder.btn_buynow.setBackgroundResource(R.drawable.institute_url_btn);
            // The listener captures this call's position. It calls gotopackagedescription only
            // when the context is a BuyPackage; otherwise a tap does nothing.
            holder.btn_buynow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(context instanceof BuyPackage){
                        ((BuyPackage)context).gotopackagedescription(position);
                    }
                }
            });
        }

         /*If MRP equals Cost Price then we are not showing the mrp  price at the list row */
        String packagecostprice = packageDetail.get(position).getPackageCost().trim();
        String packageMRPprice = packageDetail.get(position).getPackageMRP().trim();

        // The trimmed raw strings are compared, not the formatted ones, e.g. cost "1500" and MRP
        // "1500" blank the MRP. This runs after the MRP text was written, so it overrides it.
        if (packagecostprice.equals(packageMRPprice)) {
            holder.txt_mrpprice.setText("");
        }
        return convertView;
    }


    class ViewHolder {
        @Bind(R.id.img_buypackage) ImageView img_buypackage;
        @Bind(R.id.txt_package_Heading) TextView txt_package_Heading;
        @Bind(R.id.txt_totaltest) TextView txt_totaltest;
        @Bind(R.id.txt_costprice)TextView txt_costprice;
        @Bind(R.id.txt_mrpprice)TextView txt_mrpprice;
        @Bind(R.id.txt_validity)TextView txt_validity;
        @Bind(R.id.btn_buynow)Button btn_buynow;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }



}

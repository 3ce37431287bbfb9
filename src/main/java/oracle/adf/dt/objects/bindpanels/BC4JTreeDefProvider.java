package oracle.adf.dt.objects.bindpanels;

import java.util.ArrayList;

import oracle.adf.dt.objects.JUDTIteratorBinding;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.dt.ui.wizards.util.Bc4jDT;

class BC4JTreeDefProvider implements TreeDefProvider {
        JboAppModule mAM;
        /**
         * mViewDefNames and mViews are parallel: index i holds the full name and the view of the
         * same definition. allViewReference keeps every reference, duplicates included, for
         * getViewDefName.
         */
        String[] mViewDefNames;                 JboView[] mViews;              ArrayList allViewReference;        BC4JTreeDefProvider(JboAppModule pAM) {
                mAM=pAM;
                init(mAM);
        }
        void init(JboAppModule AM) {
                initViews(AM);
        }
        void initViews(JboAppModule AM) {
                allViewReference = AM.getExtendedViewReferenceList();

                                                                
        ArrayList<String> viewFullNames = new ArrayList<String>();
        ArrayList<JboView> viewDefs = new ArrayList<JboView>(1);
        for (int i = 0; i<allViewReference.size(); i++)
        {
            JboViewReference referencer = (JboViewReference)allViewReference.get(i);
            JboView root = referencer.getView();
            String fullName = root.getFullName();

            // Several references can share one view definition and only the first is kept, so
            // instances EmpView1 and EmpView2 of hr.EmpView produce a single row.
            if (!viewFullNames.contains(fullName))
            {
                viewDefs.add(root);
                viewFullNames.add(fullName);
            }
        }

                mViewDefNames = new String[viewFullNames.size()];
        mViewDefNames = viewFullNames.toArray(mViewDefNames);

                mViews = new JboView[viewDefs.size()];
        mViews = viewDefs.toArray(mViews);
        }        public Object[] getViewDefNames() {
                return mViewDefNames;
        }        public Object[] getAccessorList(int row) {
                // The row must be a valid index into mViews; a null entry yields null instead of a
                // list.
                JboView view = mViews[row];

                if (view != null)
                {
                        ArrayList accessorAttrs = new ArrayList();
                        accessorAttrs.add("<none>");
                        if (getAccessorList(view) != null)
                            accessorAttrs.addAll(this.getAccessorList(view));
                        return accessorAttrs.toArray();

                }
                else
                        return null;

        }        private ArrayList getAccessorList(JboView view) {
            return view.getMergedViewLinkAccessorNames();
        }        public Object[] getAttributeList(int row) {
            // Attribute names come back in the order Bc4jDT lists the view's attributes.
            return getAttributeList(mViews[row]);
        }
        private Object[] getAttributeList(JboView view) {
            ArrayList attributeAttrs = Bc4jDT.getAttributeList(view);
            String[] attributes = new String[attributeAttrs.size()];
            for (int i=0; i<attributeAttrs.size(); i++)
            {
                JboViewAttr viewAttr = (JboViewAttr)attributeAttrs.get(i);
                attributes[i] = viewAttr.getName();
            }
            return attributes;

        }        public Object[] getExposedAccessorList(int row) {
                JboView view = mViews[row];
                if (view != null)
                {
                        ArrayList accessorAttrs = new ArrayList();
                        accessorAttrs.add("<none>");
                        ArrayList tempList = this.getExposedAccessorList(view);
                        if (tempList != null)
                          accessorAttrs.addAll(tempList);
                        return accessorAttrs.toArray();

                }
                else
                        return null;
        }        private ArrayList getExposedAccessorList(JboView view) {
            ArrayList resultAccessorAttrs;
            // Recurses up the super chain until getSuperObject returns null, so the base view's
            // accessors come first and each extending view appends its own after them.
            JboView superObject = (JboView)view.getSuperObject(view);
            if (superObject != null)
                  resultAccessorAttrs = getExposedAccessorList(superObject);
            else
                  resultAccessorAttrs = new ArrayList(5);

            // Master links count when their destination end is an exposed accessor, detail links
            // when their source end is; names repeated across levels are kept.
            resultAccessorAttrs.addAll(getExposedMasterAssos(view));
            resultAccessorAttrs.addAll(getExposedDetailsAssos(view));
            return resultAccessorAttrs;
        }        private ArrayList getExposedMasterAssos(JboView view) {
                        ArrayList masterViewLinkList = view.getMasterAssocsList();
                        ArrayList accList = new ArrayList();
                        for (int i = 0; i<masterViewLinkList.size(); i++)
        {
        JboViewLink ln = (JboViewLink)masterViewLinkList.get(i);
                    if (ln.getDstEnd().isExposedAccessor())
                            accList.add(view.getViewLinkMemberName(ln, false));
        }
                return accList;
        }        private ArrayList getExposedDetailsAssos(JboView view) {
                ArrayList detailViewLinkList = view.getDetailAssocsList();
                ArrayList accList = new ArrayList();
                for (int i = 0; i<detailViewLinkList.size(); i++)
                {
                    JboViewLink ln = (JboViewLink)detailViewLinkList.get(i);
                    if (ln.getSrcEnd().isExposedAccessor())
                            accList.add(view.getViewLinkMemberName(ln, false));
                }
                return accList;
        }                public String getViewDefName(JUDTIteratorBinding iter)
        {
                // A null iterator maps to an empty string, as does an iterator whose VO name
                // matches no reference name. Otherwise the first matching reference's view full
                // name is returned.
                if (null == iter)
                {
                        return "";
                }
        for (int i = 0; i<allViewReference.size(); i++)
        {
            JboViewReference referencer = (JboViewReference)allViewReference.get(i);
            String voName = referencer.getName();
            if (voName.equals(iter.getVOName()))
              return referencer.getView().getFullName();
        }
        return "";
        }    }
